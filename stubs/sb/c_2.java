// Stand-in for Firebase Messaging's notification tracker: keeps each message that carried a
// notification.
package sb;

import java.util.ArrayList;
import java.util.List;
import qb.t_2;

public class c_2 {
  private static final c_2 INSTANCE = new c_2();
  public final List<t_2> a = new ArrayList<>();

  public static c_2 j() {
    return INSTANCE;
  }

  public synchronized void O(t_2 message) {
    a.add(message);
  }
}
