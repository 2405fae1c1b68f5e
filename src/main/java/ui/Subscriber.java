/*
 * Lifecycle host that owns one lifecycle, created with itself as owner, and returns it.
 */
package ui;

import androidx.lifecycle.HostLifecycle;
import host.LifecycleHost;

public class Subscriber implements LifecycleHost {
  private final HostLifecycle lifecycle = new HostLifecycle(this);

  @Override
  public HostLifecycle getLifecycle() {
    return lifecycle;
  }
}
