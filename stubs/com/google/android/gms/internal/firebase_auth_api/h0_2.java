// Stand-in for Firestore's target id generator: b is the next target id.
package com.google.android.gms.internal.firebase_auth_api;

public class h0_2 {
  public int b = 2;
}
