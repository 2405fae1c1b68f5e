// Stand-in for an immutable list: a fixed copy of the items it was made from.
package a9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class f0_2 {
  public final List<Object> a;

  private f0_2(List<Object> a) {
    this.a = a;
  }

  public static f0_2 p(List<?> items) {
    return new f0_2(Collections.unmodifiableList(new ArrayList<Object>(items)));
  }
}
