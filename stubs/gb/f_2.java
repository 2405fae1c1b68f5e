// Stand-in for Firestore's async queue: runs its tasks on executor a, inline by default.
package gb;

import java.util.concurrent.Executor;

public class f_2 {
  public Executor a = Runnable::run;

  public void a(Runnable task) {
    a.execute(task);
  }
}
