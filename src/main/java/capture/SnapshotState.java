/*
 * Keeps the Releasable in an AtomicReference so threads can swap or clear it atomically.
 */
package capture;

import java.util.concurrent.atomic.AtomicReference;
import resources.Releasable;

public class SnapshotState {
  public final AtomicReference<Releasable> resourceRef;

  public SnapshotState(Releasable resource) {
    resourceRef = new AtomicReference<>(resource);
  }
}
