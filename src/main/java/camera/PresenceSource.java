/*
 * Holds the producer, the camera-id collector and a lazily built Snapshot, with an AtomicBoolean
 * stop flag that can be flipped atomically across threads.
 */
package camera;

import capture.Snapshot;
import collect.CameraIdCollector;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import producer.Producer;

/** The camera presence source ("PipePresenceSrc"), stopped at most once. */
public class PresenceSource {
  public final AtomicBoolean stopped = new AtomicBoolean();
  public final Producer producer;
  public final CameraIdCollector cameraIdCollector;
  /**
   * Kotlin Lazy, so the Snapshot is not built until its value is first read.
   */
  public final Lazy<Snapshot> snapshot;

  public PresenceSource(Producer producer, CameraIdCollector cameraIdCollector, Lazy<Snapshot> snapshot) {
    this.producer = producer;
    this.cameraIdCollector = cameraIdCollector;
    this.snapshot = snapshot;
  }
}
