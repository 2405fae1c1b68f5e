// Stand-in for TargetData: target a, target id b, sequence number c, purpose d.
package com.google.firebase.firestore.local;

import h8.rb_2;

public class g1_2 {
  public final rb_2 a;
  public final int b;
  public final long c;
  public final e0_2 d;

  public g1_2(rb_2 a, int b, long c, e0_2 d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
