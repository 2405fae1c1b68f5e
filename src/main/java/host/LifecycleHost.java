package host;

import androidx.lifecycle.HostLifecycle;

public interface LifecycleHost {
  HostLifecycle getLifecycle();

  // Hands a lifecycle event of host to the event target.
  static void onLifecycleEvent(EventTarget target, LifecycleHost host, Object source, Object event) {
    target.events.add(event);
  }
}
