// Stand-in for the measurement client: runs each operation given to it and keeps the user id they
// set.
package com.google.android.gms.internal.measurement;

public class b7_2 {
  public volatile String userId;

  public void a(Runnable operation) {
    operation.run();
  }
}
