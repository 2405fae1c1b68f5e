// Stand-in for FirebaseFirestoreException: a message and its error code.
package com.google.firebase.firestore;

public class i0_2 extends Exception {
  public final h0_2 code;

  public i0_2(String message, h0_2 code) {
    super(message);
    this.code = code;
  }

  public i0_2(String message, h0_2 code, Throwable cause) {
    super(message, cause);
    this.code = code;
  }
}
