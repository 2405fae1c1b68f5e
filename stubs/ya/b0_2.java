// Stand-in for a Firestore query: path a and limit type f (its other parts are not kept).
package ya;

import java.util.List;

public class b0_2 {
  public final String a, f;

  public b0_2(String a, String b, List<?> c, List<?> d, long e, String f, Object g, Object h) {
    this.a = a;
    this.f = f;
  }
}
