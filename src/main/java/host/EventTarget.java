package host;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventTarget {
  // The lifecycle events received, in order.
  public final List<Object> events = new CopyOnWriteArrayList<>();
}
