package listeners;

import auth.ReplyCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import results.ResultBox;
import results.ResultFailure;

/** Forwards a task's result, or its failure as a ResultFailure, to the reply callback. */
public class CompletionForwarder implements OnCompleteListener<Object> {
  private final ReplyCallback callback;

  public CompletionForwarder(ReplyCallback callback, int kind) {
    this.callback = callback;
  }

  @Override
  public void onComplete(Task<Object> task) {
    callback.invoke(new ResultBox(task.isSuccessful() ? task.getResult() : new ResultFailure(task.getException())));
  }
}
