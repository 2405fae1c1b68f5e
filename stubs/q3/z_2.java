// Stand-in for an indexed entry store: puts each entry into the map kept for its index.
package q3;

import java.util.HashMap;
import java.util.Map;

public class z_2 {
  public final Map<u0.k_2, Map<Object, Object>> a = new HashMap<>();

  public void c(u0.k_2 index, Map.Entry<?, ?> entry) {
    a.computeIfAbsent(index, k -> new HashMap<>()).put(entry.getKey(), entry.getValue());
  }
}
