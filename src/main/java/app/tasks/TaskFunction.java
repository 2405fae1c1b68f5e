package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.h0_2;
import com.google.firebase.firestore.i0_2;
import com.google.firebase.firestore.local.p_2;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import je.Channel;
import je.MethodDescriptor;
import xa.d_2;

/**
 * Kind 5 "Has newer bundle" and kind 6 "Get named query" run in a persistence transaction on local
 * store a; kind 11 opens the call for method descriptor b on the channel the call provider's task
 * yields.
 */
public class TaskFunction implements Supplier<Object>, Continuation<Object, Task<Object>> {
  public final int kind;
  public final Object a, b;

  public TaskFunction(int kind, Object a, Object b) {
    this.kind = kind;
    this.a = a;
    this.b = b;
  }

  @Override
  public Object get() {
    p_2 store = (p_2) a;
    if (kind == 6) {
      return store.queries.get(b);
    }
    // True when a bundle with this id was saved with the same or a later create time.
    d_2 saved = store.bundles.get(((d_2) b).a);
    return saved != null && saved.b >= ((d_2) b).b;
  }

  @Override
  public Task<Object> then(Task<Object> channel) {
    String name = ((MethodDescriptor) b).name;
    Function<Object, List<?>> handler = ((Channel) channel.getResult()).a.get(name);
    return handler != null
        ? Tasks.forResult(handler)
        : Tasks.forException(new i0_2("Method not found: " + name, h0_2.UNIMPLEMENTED));
  }
}
