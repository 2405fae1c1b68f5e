// Stand-in for Firestore's write batch (also the auth result kind 23 of DispatchTask registers):
// mutations a, committed flag b, Firestore c; commits once through c.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.n1_2;
import java.util.List;
import java.util.Map;

public class h5_2 {
  public List<Object> a;
  public boolean b;
  public FirebaseFirestore c;

  public void z() {
    if (b) {
      throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
    }
  }

  public void r(DocumentReference ref, Map<?, ?> data, n1_2 options) {
    c.k(ref);
    z();
    a.add(ref.m(data, options));
  }

  public Task<Void> d() {
    z();
    b = true;
    return c.w(a);
  }
}
