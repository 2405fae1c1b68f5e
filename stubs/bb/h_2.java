// Stand-in for a Firestore mutation of document a under precondition p.
package bb;

import java.util.Map;

public abstract class h_2 {
  public final String a;
  public final p_2 p;

  protected h_2(String a, p_2 p) {
    this.a = a;
    this.p = p;
  }

  // Applies to docs (path -> data) when the precondition holds; false otherwise.
  public boolean apply(Map<String, Map<String, Object>> docs) {
    if (!p.b(docs.containsKey(a))) {
      return false;
    }
    put(docs);
    return true;
  }

  protected abstract void put(Map<String, Map<String, Object>> docs);
}
