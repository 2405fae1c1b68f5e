// Stand-in for Firestore's LoadBundleTaskProgress: documents loaded/total, bytes loaded/total, error and state.
package com.google.firebase.firestore;

public class t0_2 {
  public final int a, b;
  public final long c, d;
  public final Exception e;
  public final s0 f;

  public t0_2(int a, int b, long c, long d, Exception e, s0 f) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
