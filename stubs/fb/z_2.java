// Stand-in for Firestore's remote store: network flag b, datastore f; with the network on, f()
// acknowledges the pending writes, failing rejected batches.
package fb;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.SyncEngine;
import gb.f_2;
import java.util.Map;

public class z_2 {
  public boolean b = true;
  public final m_2 f;
  public final SyncEngine s;

  public z_2(SyncEngine s, f_2 queue) {
    this.s = s;
    f = new m_2(queue);
  }

  @SuppressWarnings("unchecked")
  public void f() {
    if (!b) {
      return;
    }
    for (Object writes : s.g.values()) {
      Map<Object, TaskCompletionSource<Object>> w = (Map<Object, TaskCompletionSource<Object>>) writes;
      w.forEach((id, done) -> {
        Exception e = s.a.rejected.remove(id);
        if (done == null) {
          return;
        }
        if (e == null) {
          done.trySetResult(null);
        } else {
          done.trySetException(e);
        }
      });
      w.clear();
    }
  }
}
