// Stand-in for androidx's LifecycleEventObserver: told the source and event of each lifecycle
// change.
package androidx.lifecycle;

public interface s_2 {
  void onStateChanged(Object source, Object event);
}
