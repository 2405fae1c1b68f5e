/*
 * Shared producer state: an active flag, a lock object, a current item guarded by it, a count and
 * a pending queue.
 */
package producer;

import java.util.ArrayDeque;

public class Producer {
  public volatile boolean active = true;
  public final Object lock = new Object();
  // Guarded by lock.
  public Object current;
  public int count;
  public final ArrayDeque<Object> pending = new ArrayDeque<>();
}
