// Stand-in for a measurement operation; code 0 sets the user id.
package com.google.android.gms.internal.measurement;

public class n6_2 implements Runnable {
  public final b7_2 a;
  public final String b;

  public n6_2(b7_2 a, String b, int code) {
    this.a = a;
    this.b = b;
  }

  public void run() {
    a.userId = b;
  }
}
