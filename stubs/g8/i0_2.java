// Stand-in for the Firestore plugin's conversions between Pigeon values and Firestore ones.
package g8;

import com.google.firebase.firestore.q_2;
import com.google.firebase.firestore.t_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class i0_2 {
  public static String e(String source) {
    return source == null ? "default" : source;
  }

  public static String d(String behavior) {
    return behavior == null ? "none" : behavior;
  }

  // The snapshot as the plugin sends it; there are no pending server timestamps for the behaviour
  // to act on.
  public static Map<String, Object> g(q_2 snapshot, String behavior) {
    Map<String, Object> m = new HashMap<>();
    m.put("path", snapshot.a);
    m.put("data", snapshot.b);
    return m;
  }

  // Merge fields given as dotted strings or lists of segments.
  public static List<t_2> b(List<?> fields) {
    List<t_2> r = new ArrayList<>();
    for (Object f : fields) {
      r.add(t_2.b(f instanceof List ? String.join(".", (List<String>) f) : (String) f));
    }
    return r;
  }
}
