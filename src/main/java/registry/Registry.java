/*
 * Registry that appends entries to a copy-on-write list, so readers can iterate while others
 * register.
 */
package registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {
  public final List<Object> registered = new CopyOnWriteArrayList<>();

  public void register(Object entry) {
    registered.add(entry);
  }
}
