/*
 * Upload worker that holds the event store it operates on.
 */
package scheduling;

import storage.EventStore;

public class UploadWorker {
  public final EventStore eventStore;

  public UploadWorker(EventStore eventStore) {
    this.eventStore = eventStore;
  }
}
