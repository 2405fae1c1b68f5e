// Stand-in for Firestore's channel: its async queue a and call provider d.
package com.google.firebase.firestore.remote;

import gb.f_2;

public class FirestoreChannel {
  public final f_2 a;
  public final GrpcCallProvider d;

  public FirestoreChannel(f_2 a) {
    this.a = a;
    d = new GrpcCallProvider(a);
  }
}
