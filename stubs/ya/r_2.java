// Stand-in for FirestoreClient: async queue d, local store g, remote store h, sync engine i.
package ya;

import app.tasks.TaskRunner;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.SyncEngine;
import com.google.firebase.firestore.local.p_2;
import fb.z_2;
import gb.f_2;
import java.util.List;

public class r_2 {
  public final f_2 d = new f_2();
  public final p_2 g = new p_2();
  public final SyncEngine i = new SyncEngine(g);
  public final z_2 h = new z_2(i, d);

  public r_2() {
    i.b = h;
  }

  public void c(boolean enabled) {
    g.autoIndex = enabled;
  }

  // verifyNotTerminated: nothing terminates the client here.
  public void e() {}

  // Queues the mutations for the sync engine (TaskRunner's writeMutations); the task completes when
  // the remote store acknowledges.
  public Task<Void> w(List<?> mutations) {
    TaskCompletionSource<Void> done = new TaskCompletionSource<>();
    d.a(new TaskRunner(this, mutations, done, 27));
    return done.getTask();
  }
}
