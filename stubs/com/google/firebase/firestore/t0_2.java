// Stand-in for Firestore's LoadBundleTaskProgress: documents loaded a, bytes loaded c and state f
// (the totals and error it is built with are not kept).
package com.google.firebase.firestore;

public class t0_2 {
  public final int a;
  public final long c;
  public final s0 f;

  public t0_2(int a, int b, long c, long d, Exception e, s0 f) {
    this.a = a;
    this.c = c;
    this.f = f;
  }
}
