// Stand-in for LoadBundleTask: keeps every progress report and completes task on success or
// failure.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;

public class r0_2 {
  public final List<t0_2> progress = new ArrayList<>();
  public final TaskCompletionSource<t0_2> task = new TaskCompletionSource<>();

  public void c(t0_2 p) {
    progress.add(p);
  }

  public void b(t0_2 p) {
    progress.add(p);
    task.setResult(p);
  }

  public void a(i0_2 e) {
    task.setException(e);
  }
}
