// Stand-in for a Firestore query target: path d, collection group e_2, filters c, order b, limit f,
// bounds g and h.
package h8;

import java.util.List;

public class rb_2 {
  public String d, e_2;
  public List<?> c, b;
  public long f = -1;
  public Object g, h;
}
