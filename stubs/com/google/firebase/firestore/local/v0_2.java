// Stand-in for Firestore's SQLite persistence: the documents kept per database and persistence key,
// and which of them a running client holds open.
package com.google.firebase.firestore.local;

import android.content.Context;
import com.google.firebase.firestore.h0_2;
import com.google.firebase.firestore.i0_2;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class v0_2 {
  // Keyed like the real database file name: persistenceKey + "." + databaseId.
  public static final Map<String, Map<String, Map<String, Object>>> stores = new HashMap<>();
  public static final Set<String> open = new HashSet<>();

  // A starting client takes the documents kept under its name and holds them open while it runs.
  public static synchronized Map<String, Map<String, Object>> hold(String name) {
    open.add(name);
    return stores.computeIfAbsent(name, n -> new HashMap<>());
  }

  // clearPersistence: drops the stored documents; refused while a client still holds them open.
  public static synchronized void o(Context context, String databaseId, String persistenceKey) throws i0_2 {
    String name = persistenceKey + "." + databaseId;
    if (open.contains(name)) {
      throw new i0_2("Persistence cannot be cleared while the firestore instance is running.", h0_2.FAILED_PRECONDITION);
    }
    stores.remove(name);
  }
}
