// Stand-in for Firestore's local store: j takes document change sets, c takes protobuf messages;
// persistence a, target ids m, target cache i_2, and the documents, named queries, saved bundles,
// indexes and rejected write batches it keeps.
package com.google.firebase.firestore.local;

import com.google.android.gms.internal.firebase_auth_api.h0_2;
import g8.a1_2;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class p_2 {
  public final a_2 j = new a_2();
  public final a0_2 c = new a0_2();
  public final a1_2 a = new a1_2();
  public final h0_2 m = new h0_2();
  public final f1_2 i_2 = new f1_2();
  public Map<String, Map<String, Object>> docs = new HashMap<>();
  public final Map<String, xa.h_2> queries = new HashMap<>();
  public final Map<String, xa.d_2> bundles = new HashMap<>();
  public final Set<String> indexes = new HashSet<>();
  public final Map<Object, Exception> rejected = new HashMap<>();
  public boolean autoIndex;
  public int batchId;
}
