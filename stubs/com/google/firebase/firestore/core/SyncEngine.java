// Stand-in for Firestore's sync engine: local store a, remote store b, pending write sources g
// (user -> batch id -> source), current user j; emitted changes are kept in events.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.local.p_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SyncEngine {
  public final p_2 a;
  public fb.z_2 b;
  public final HashMap<Object, Object> g = new HashMap<>();
  public wa.e j = new wa.e(null);
  public final List<Object> events = new ArrayList<>();

  public SyncEngine(p_2 a) {
    this.a = a;
  }

  public void b(String op) {
    if (b == null) {
      throw new IllegalStateException("Trying to call " + op + " before setting the remote store");
    }
  }

  public void c(Object changes, Object remoteEvent) {
    events.add(changes);
  }
}
