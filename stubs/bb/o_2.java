// Stand-in for a patch mutation: writes the fields of mask c from data b, or all of b in place of
// the document when c is null.
package bb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class o_2 extends h_2 {
  public final Map<String, Object> b;
  public final List<String> c;

  public o_2(String key, Map<String, Object> b, List<String> c, p_2 p, List<?> t) {
    super(key, p);
    this.b = b;
    this.c = c;
  }

  @Override
  protected void put(Map<String, Map<String, Object>> docs) {
    Map<String, Object> d = new HashMap<>(c == null ? b : docs.getOrDefault(a, Map.of()));
    if (c != null) {
      for (String f : c) {
        if (b.containsKey(f)) {
          d.put(f, b.get(f));
        } else {
          d.remove(f);
        }
      }
    }
    docs.put(a, d);
  }
}
