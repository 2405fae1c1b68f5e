/*
 * Refresh timing state: the next refresh time in milliseconds, the task that runs it, a wall clock
 * and an auto-refresh flag.
 */
package tokens;

import util.Clock;

/** Decides when the token is refreshed next. */
public class RefreshScheduler {
  public long nextRefreshAt;
  public final RefreshTask refreshTask;
  /**
   * Reads System.currentTimeMillis, so nextRefreshAt is wall-clock epoch milliseconds.
   */
  public final Clock clock = System::currentTimeMillis;
  public boolean autoRefresh = true;

  public RefreshScheduler(RefreshTask refreshTask) {
    this.refreshTask = refreshTask;
  }

  public boolean isEnabled() {
    return autoRefresh;
  }
}
