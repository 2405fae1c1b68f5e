// Stand-in for androidx's Lifecycle of an owner: keeps its observers and passes each event to them.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HostLifecycle {
  public final Object owner;
  public final List<s_2> observers = new CopyOnWriteArrayList<>();

  public HostLifecycle(Object owner) {
    this.owner = owner;
  }

  public void addObserver(s_2 observer) {
    observers.add(observer);
  }

  public void handleEvent(Object event) {
    for (s_2 o : observers) {
      o.onStateChanged(owner, event);
    }
  }
}
