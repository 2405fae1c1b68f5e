/*
 * Bundles a presence source, a background HandlerThread and an Executor into one holder; all three
 * are final and set only in the constructor.
 */
package camera;

import android.os.HandlerThread;
import java.util.concurrent.Executor;

public class CameraSession {
  public final PresenceSource presenceSource;
  public final HandlerThread backgroundThread;
  public final Executor executor;

  public CameraSession(PresenceSource presenceSource, HandlerThread backgroundThread, Executor executor) {
    this.presenceSource = presenceSource;
    this.backgroundThread = backgroundThread;
    this.executor = executor;
  }
}
