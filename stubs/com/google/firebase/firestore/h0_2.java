// Stand-in for Firestore's error code enum.
package com.google.firebase.firestore;

public enum h0_2 {
  FAILED_PRECONDITION, INVALID_ARGUMENT, NOT_FOUND, UNAVAILABLE, UNIMPLEMENTED
}
