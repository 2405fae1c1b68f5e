package camera;

import capture.Snapshot;
import collect.CameraIdCollector;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import producer.Producer;

/**
 * The camera presence source ("PipePresenceSrc"): j = stopped, f = producer, g = camera ID
 * collector, b = lazy snapshot.
 */
public class PresenceSource {
  public final AtomicBoolean j = new AtomicBoolean();
  public final Producer f;
  public final CameraIdCollector g;
  public final Lazy<Snapshot> b;

  public PresenceSource(Producer f, CameraIdCollector g, Lazy<Snapshot> b) {
    this.f = f;
    this.g = g;
    this.b = b;
  }
}
