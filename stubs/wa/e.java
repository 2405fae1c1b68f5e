// Stand-in for Firestore's User: uid a (null when unauthenticated).
package wa;

import java.util.Objects;

public class e {
  public final String a;

  public e(String a) {
    this.a = a;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof e && Objects.equals(((e) o).a, a);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(a);
  }
}
