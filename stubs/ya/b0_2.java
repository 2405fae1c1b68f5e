// Stand-in for a Firestore query: path a, collection group b, filters c, order d, limit e, limit type f, bounds g and h.
package ya;

import java.util.List;

public class b0_2 {
  public final String a, b, f;
  public final List<?> c, d;
  public final long e;
  public final Object g, h;

  public b0_2(String a, String b, List<?> c, List<?> d, long e, String f, Object g, Object h) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
