// Stand-in for a Flutter engine/activity connection point: keeps the connected bindings; a null or
// repeated one is refused.
package e0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Connections {
  public final List<c0_2> a = new ArrayList<>();

  public synchronized void e(c0_2 connection) {
    if (a.contains(Objects.requireNonNull(connection))) {
      throw new IllegalStateException("Connection is already attached");
    }
    a.add(connection);
  }
}
