// Stand-in for a pipeline execution's result: b completes with the streamed responses or fails.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;

public class z0_2 {
  public final TaskCompletionSource<Object> b = new TaskCompletionSource<>();
}
