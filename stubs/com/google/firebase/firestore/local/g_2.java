// Stand-in for LocalWriteResult: batch id a and the changed documents b (path -> data, null when
// deleted).
package com.google.firebase.firestore.local;

import java.util.Map;

public class g_2 {
  public final int a;
  public final Map<String, Map<String, Object>> b;

  public g_2(int a, Map<String, Map<String, Object>> b) {
    this.a = a;
    this.b = b;
  }
}
