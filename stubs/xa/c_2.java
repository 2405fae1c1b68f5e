// Stand-in for Firestore's bundle loader: gathers the documents and named queries of bundle m, then
// applies them to store s.
package xa;

import com.google.firebase.firestore.local.p_2;
import com.google.firebase.firestore.s0;
import com.google.firebase.firestore.t0_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c_2 {
  public final p_2 s;
  public final d_2 m;
  public final Map<String, Map<String, Object>> docs = new HashMap<>();
  public final List<h_2> queries = new ArrayList<>();
  public long bytes;

  public c_2(p_2 s, d_2 m) {
    this.s = s;
    this.m = m;
  }

  // Progress after each document; null for other elements.
  @SuppressWarnings("unchecked")
  public t0_2 a(Object element, long n) {
    bytes += n;
    if (element instanceof h_2) {
      queries.add((h_2) element);
    }
    if (!(element instanceof Map.Entry)) {
      return null;
    }
    Map.Entry<String, Map<String, Object>> d = (Map.Entry<String, Map<String, Object>>) element;
    docs.put(d.getKey(), d.getValue());
    return new t0_2(docs.size(), m.d, bytes, m.e, null, s0.RUNNING);
  }

  public Map<String, Map<String, Object>> b() {
    s.docs.putAll(docs);
    for (h_2 q : queries) {
      s.queries.put(q.a, q);
    }
    return docs;
  }
}
