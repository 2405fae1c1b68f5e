package channels;

import storage.EventStore;
import work.SharedRunner;

/** Reschedules every transport target of the event store. */
public class ContextRescheduler {
  public final EventStore eventStore;
  public final SharedRunner scheduler;

  public ContextRescheduler(EventStore eventStore, SharedRunner scheduler) {
    this.eventStore = eventStore;
    this.scheduler = scheduler;
  }
}
