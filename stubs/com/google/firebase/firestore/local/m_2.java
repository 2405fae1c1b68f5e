// Stand-in for "Locally write mutations": applies the batch to the store's documents all or nothing
// and returns its id and changes; a failed precondition leaves the documents and records the batch
// as rejected.
package com.google.firebase.firestore.local;

import bb.h_2;
import com.google.firebase.firestore.h0_2;
import com.google.firebase.firestore.i0_2;
import g9.r_2;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class m_2 implements Supplier<Object> {
  public final p_2 store;
  public final Set<?> keys;
  public final List<h_2> mutations;

  public m_2(p_2 store, Set<?> keys, List<h_2> mutations, r_2 time) {
    this.store = store;
    this.keys = keys;
    this.mutations = mutations;
  }

  @Override
  public Object get() {
    int id = ++store.batchId;
    Map<String, Map<String, Object>> docs = new HashMap<>(store.docs);
    for (h_2 m : mutations) {
      if (!m.apply(docs)) {
        store.rejected.put(id, new i0_2("No document to update: " + m.a, h0_2.NOT_FOUND));
        return new g_2(id, Map.of());
      }
    }
    store.docs.clear();
    store.docs.putAll(docs);
    Map<String, Map<String, Object>> changes = new HashMap<>();
    for (Object k : keys) {
      changes.put((String) k, docs.get(k));
    }
    return new g_2(id, changes);
  }
}
