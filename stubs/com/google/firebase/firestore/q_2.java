// Stand-in for DocumentSnapshot: document path a and its data b (null when the document doesn't
// exist).
package com.google.firebase.firestore;

import java.util.Map;

public class q_2 {
  public final String a;
  public final Map<String, Object> b;

  public q_2(String a, Map<String, Object> b) {
    this.a = a;
    this.b = b;
  }
}
