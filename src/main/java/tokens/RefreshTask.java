package tokens;

import android.os.Handler;
import android.os.Looper;

/** Runs the refresh on the main looper after a delay; a new schedule replaces the pending one. */
public class RefreshTask {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable refresh;

  public RefreshTask(Runnable refresh) {
    this.refresh = refresh;
  }

  public void scheduleIn(long delayMillis) {
    handler.removeCallbacks(refresh);
    handler.postDelayed(refresh, Math.max(0, delayMillis));
  }
}
