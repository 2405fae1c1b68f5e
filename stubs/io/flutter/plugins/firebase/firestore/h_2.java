// Stand-in for the Firestore plugin: one FirebaseFirestore per app handle.
package io.flutter.plugins.firebase.firestore;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;
import java.util.Map;

public class h_2 {
  static final Map<r_2, FirebaseFirestore> instances = new HashMap<>();

  public static synchronized FirebaseFirestore a(r_2 app) {
    return instances.computeIfAbsent(app, k -> new FirebaseFirestore(null, "(default)", "[DEFAULT]"));
  }
}
