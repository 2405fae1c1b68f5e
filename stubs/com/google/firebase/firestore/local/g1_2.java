// Stand-in for TargetData: target a and purpose d (the target id and sequence number it is built
// with are not kept).
package com.google.firebase.firestore.local;

import h8.rb_2;

public class g1_2 {
  public final rb_2 a;
  public final e0_2 d;

  public g1_2(rb_2 a, int b, long c, e0_2 d) {
    this.a = a;
    this.d = d;
  }
}
