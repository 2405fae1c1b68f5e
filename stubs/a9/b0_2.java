// Stand-in for the media period queue: the ids of the periods it holds, in play order.
package a9;

import java.util.ArrayList;
import java.util.List;

public class b0_2 {
  public final List<Object> a = new ArrayList<>();

  public List<Object> g() {
    return new ArrayList<>(a);
  }
}
