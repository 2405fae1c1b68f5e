// Stand-in for the media-period queue tracker: the queue, the current/playing/reading periods and
// each period's timeline.
package h3;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
  public a3.r0_2 a;
  public a9.f0_2 b;
  public final Map<Object, Object> c = new HashMap<>();
  public t3.d0_2 d, e, f;

  /** Maps every queued period, and the current, playing and reading ones, to the timeline. */
  public void r(Object timeline) {
    c.clear();
    for (Object id : b.a) {
      c.put(id, timeline);
    }
    for (Object id : new Object[] {d, e, f}) {
      if (id != null) {
        c.put(id, timeline);
      }
    }
  }
}
