// Stand-in for AndroidX LiveData: keeps the observers registered forever; one observer cannot be
// added twice.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData {
  public final List<e0_2> a = new ArrayList<>();

  public void j(e0_2 observer) {
    if (a.contains(observer)) {
      throw new IllegalArgumentException("Cannot add the same observer twice");
    }
    a.add(observer);
  }
}
