// Stand-in for DocumentReference: document path a in Firestore db; writes go through the client as
// mutations.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
  public final FirebaseFirestore db;
  public final String a;

  public DocumentReference(FirebaseFirestore db, String a) {
    this.db = db;
    this.a = a;
  }

  public Task<Void> b() {
    return db.w(List.of(new bb.e(a, bb.p_2.c)));
  }

  // Reads the document from the local store; a "server" read fails while the network is off.
  public Task<q_2> c(String source) {
    db.k.C();
    ya.r_2 client = db.k.c;
    if ("server".equals(source) && !client.h.b) {
      return Tasks.forException(new i0_2("Failed to get document from server.", h0_2.UNAVAILABLE));
    }
    Map<String, Object> d = client.g.docs.get(a);
    return Tasks.forResult(new q_2(a, d == null ? null : new HashMap<>(d)));
  }

  public Task<Void> e(Map<String, Object> data, n1_2 options) {
    return db.w(List.of(m(data, options)));
  }

  public Task<Void> f(t_2 field, Object value, Object... more) {
    UserDataReader.Parsed p = db.h.L(gb.x_2.b(field, value, more));
    return db.w(List.of(new bb.o_2(a, p.a, p.b, bb.p_2.a(true), p.c)));
  }

  // A set: a whole-document write, or with merge a patch of the merged fields.
  @SuppressWarnings("unchecked")
  public bb.o_2 m(Map<?, ?> data, n1_2 options) {
    List<String> mask = null;
    if (options.a) {
      mask = new ArrayList<>();
      if (options.b == null) {
        for (Object k : data.keySet()) {
          mask.add((String) k);
        }
      } else {
        for (t_2 f : options.b) {
          mask.add(f.a);
        }
      }
    }
    return new bb.o_2(a, (Map<String, Object>) data, mask, bb.p_2.c, List.of());
  }
}
