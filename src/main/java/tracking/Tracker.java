/*
 * Process-wide singleton with a synchronized set of tracked objects; release removes a key and
 * does nothing if the key is absent.
 */
package tracking;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Tracker {
  public static final Tracker instance = new Tracker();
  public final Set<Object> tracked = Collections.synchronizedSet(new HashSet<>());

  public void release(Object key) {
    tracked.remove(key);
  }
}
