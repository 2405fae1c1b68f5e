// Stand-in for a task continuation: copies the finished task's result or failure into its
// completion source.
package ce;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.CancellationException;

public class i implements Continuation<Object, Object> {
  public final TaskCompletionSource<Object> a;

  public i(TaskCompletionSource<Object> a) {
    this.a = a;
  }

  public Object then(Task<Object> t) {
    if (t.isSuccessful()) {
      a.setResult(t.getResult());
    } else {
      Exception e = t.getException();
      a.setException(e != null ? e : new CancellationException("Task was cancelled"));
    }
    return null;
  }
}
