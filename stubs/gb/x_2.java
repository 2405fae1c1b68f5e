// Stand-in for Firestore's update-argument collector: checks the field/value pairs and lays them
// out as one list of t_2 and values.
package gb;

import com.google.firebase.firestore.t_2;
import java.util.ArrayList;
import java.util.List;

public class x_2 {
  public static List<Object> b(t_2 field, Object value, Object... more) {
    if (more.length % 2 != 0) {
      throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
    }
    List<Object> l = new ArrayList<>();
    l.add(field);
    l.add(value);
    for (int i = 0; i < more.length; i += 2) {
      Object f = more[i];
      if (!(f instanceof t_2 || f instanceof String)) {
        throw new IllegalArgumentException("Excess arguments to update() must all be strings or FieldPaths");
      }
      l.add(f instanceof String ? t_2.b((String) f) : f);
      l.add(more[i + 1]);
    }
    return l;
  }
}
