// Stand-in for the Flutter messaging plugin: keeps the messages delivered to it while the app is in
// the foreground.
package ce;

import java.util.ArrayList;
import java.util.List;
import qb.t_2;

public class n_2 {
  public static n_2 l;
  public final List<t_2> a = new ArrayList<>();

  public synchronized void i(t_2 message) {
    a.add(message);
  }
}
