// Stand-in for the gRPC call provider: task a yields the channel (a je.Channel), calls start on
// queue b.
package com.google.firebase.firestore.remote;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import gb.f_2;

public class GrpcCallProvider {
  public Task<Object> a = Tasks.forResult(new je.Channel());
  public final f_2 b;

  public GrpcCallProvider(f_2 b) {
    this.b = b;
  }
}
