/*
 * Wraps a Releasable in a new SnapshotState and tracks, under lock, whether it was released.
 */
package capture;

import resources.Releasable;

public class Snapshot {
  public final Object lock = new Object();
  // Guarded by lock.
  public boolean released;
  public final SnapshotState state;

  public Snapshot(Releasable resource) {
    state = new SnapshotState(resource);
  }
}
