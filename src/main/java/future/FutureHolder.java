package future;

/** A settable result: the first cancel, fail or complete settles it; later calls are ignored. */
public class FutureHolder {
  // What the result is computed from; dropped once it is no longer needed.
  public Object input;
  public boolean done;
  public boolean cancelled;
  public Throwable failure;
  public Object value;

  public synchronized boolean cancel(boolean mayInterrupt) {
    if (done) {
      return false;
    }
    cancelled = done = true;
    return true;
  }

  public synchronized boolean fail(Throwable t) {
    if (done) {
      return false;
    }
    failure = t;
    done = true;
    return true;
  }

  public synchronized boolean complete(Object v) {
    if (done) {
      return false;
    }
    value = v;
    done = true;
    return true;
  }
}
