// Stand-in for a media-source event listener: keeps each response with its window index and period
// id.
package t3;

import java.util.ArrayList;
import java.util.List;

public class h0_2 {
  public final List<Object[]> a = new ArrayList<>();

  public void C(int index, d0_2 id, a0_2 response) {
    a.add(new Object[] {index, id, response});
  }
}
