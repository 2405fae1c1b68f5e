// Stand-in for Firebase Auth's request-setup guard run before each API request: marks the shared setup done.
package com.google.android.gms.internal.firebase_auth_api;

public class q0_2 {
  public static volatile boolean ready;

  public static void a() {
    ready = true;
  }
}
