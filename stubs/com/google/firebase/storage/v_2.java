// Stand-in for the pipeline call listener: once the call is open, sends request c and streams the
// responses into observer b.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.remote.FirestoreChannel;
import ec.u0_2;
import fb.k_2;
import java.util.List;
import java.util.function.Function;

public class v_2 implements OnCompleteListener<Object> {
  public final k_2 b;
  public final u0_2 c;

  public v_2(FirestoreChannel a, k_2 b, u0_2 c, int kind) {
    this.b = b;
    this.c = c;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onComplete(Task<Object> call) {
    try {
      if (!call.isSuccessful()) {
        throw call.getException();
      }
      for (Object r : ((Function<Object, List<?>>) call.getResult()).apply(c)) {
        b.onNext(r);
      }
      b.onCompleted();
    } catch (Exception e) {
      b.onError(e);
    }
  }
}
