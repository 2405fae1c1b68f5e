// Stand-in for a query view: its target id a and target data b.
package com.google.firebase.firestore.local;

public class u_2 {
  public int a;
  public g1_2 b;
}
