/*
 * Concurrent map of boolean flags by key; put overwrites any earlier value for that key.
 */
package reporting;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FlagStore {
  public final Map<String, Boolean> flags = new ConcurrentHashMap<>();

  public void put(String key, boolean value) {
    flags.put(key, value);
  }
}
