// Stand-in for Firebase Auth's request-setup guard run before each API request: there is nothing to
// set up here.
package com.google.android.gms.internal.firebase_auth_api;

public class q0_2 {
  public static void a() {}
}
