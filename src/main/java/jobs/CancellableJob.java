package jobs;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

/** A job running as a Future; cancelling it interrupts the work. */
public class CancellableJob {
  public final Future<?> work;

  public CancellableJob(Future<?> work) {
    this.work = work;
  }

  public void cancel(CancellationException cause) {
    work.cancel(true);
  }
}
