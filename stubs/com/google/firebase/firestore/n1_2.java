// Stand-in for SetOptions: merge flag a and the merged fields b (null: every field given).
package com.google.firebase.firestore;

import java.util.List;

public final class n1_2 {
  public static final n1_2 c = new n1_2(false, null);
  public static final n1_2 d = new n1_2(true, null);
  public final boolean a;
  public final List<t_2> b;

  private n1_2(boolean a, List<t_2> b) {
    this.a = a;
    this.b = b;
  }

  public static n1_2 a(List<t_2> fields) {
    return new n1_2(true, fields);
  }
}
