/*
 * Continuation that copies a successful sign-in result map and adds the resolver's app name under
 * "appName"; failed tasks pass through unchanged.
 */
package session;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

/**
 * Finishes the resolver's sign-in: the backend's sign-in result, tagged with the resolver's app.
 */
public class ResolverContinuation implements Continuation<Map<String, Object>, Task<Map<String, Object>>> {
  private final PendingResolver resolver;

  public ResolverContinuation(PendingResolver resolver, int kind) {
    this.resolver = resolver;
  }

  @Override
  public Task<Map<String, Object>> then(Task<Map<String, Object>> task) {
    // A failed task is returned as is, so its exception reaches the caller untouched.
    if (!task.isSuccessful()) {
      return task;
    }
    // The result is copied into a new HashMap so that the task's own map is not written to; any
    // existing appName key is overwritten.
    Map<String, Object> result = new HashMap<>(task.getResult());
    result.put("appName", resolver.appName);
    return Tasks.forResult(result);
  }
}
