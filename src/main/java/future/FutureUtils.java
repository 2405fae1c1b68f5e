package future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureUtils {
  // The value of a future that has already finished; throws ExecutionException if it failed.
  public static <V> V getDone(Future<V> future) throws ExecutionException, InterruptedException {
    if (!future.isDone()) {
      throw new IllegalStateException("Future was expected to be done: " + future);
    }
    return future.get();
  }
}
