/*
 * Executor that forwards each task unchanged to the wrapped ExecutorService, so threading and
 * rejection follow that service.
 */
package camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ExecutorWrapper implements Executor {
  public final Object lock = new Object();
  public final ExecutorService delegate;

  public ExecutorWrapper(ExecutorService delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable task) {
    delegate.execute(task);
  }
}
