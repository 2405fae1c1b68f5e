package work;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import messaging.Diagnostics;
import transport.TransportTarget;

/**
 * Two roles: a frame buffer (newest first in items, guarded by lock, watched by monitor) and the
 * upload scheduler (scheduled: each target's pending attempt number).
 */
public class SharedRunner {
  public final Object lock = new Object();
  public final ArrayDeque<Object> items = new ArrayDeque<>();
  public final Diagnostics monitor;
  public final Map<TransportTarget, Integer> scheduled = new LinkedHashMap<>();

  public SharedRunner(Diagnostics monitor) {
    this.monitor = monitor;
  }

  public Object removeOldest() {
    return items.pollLast();
  }

  /** Keeps an already scheduled target as is unless force. */
  public void schedule(TransportTarget target, int attempt, boolean force) {
    if (force || !scheduled.containsKey(target)) {
      scheduled.put(target, attempt);
    }
  }
}
