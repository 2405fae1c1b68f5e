package collect;

import java.util.concurrent.atomic.AtomicBoolean;
import jobs.CancellableJob;

public class CameraIdCollector {
  public final AtomicBoolean collecting = new AtomicBoolean();
  // The running collection, or null.
  public CancellableJob job;
}
