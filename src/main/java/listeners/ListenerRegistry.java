package listeners;

import com.google.firebase.storage.z_2;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Listeners by key plus their queue, both guarded by owner.a. */
public class ListenerRegistry {
  public final z_2 owner;
  public final HashMap<Object, Object> byKey = new HashMap<>();
  public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();

  public ListenerRegistry(z_2 owner) {
    this.owner = owner;
  }
}
