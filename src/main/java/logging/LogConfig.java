/*
 * Error logging is on when tag CXCP is loggable at ERROR level.
 */
package logging;

import android.util.Log;

public final class LogConfig {
  public static boolean isErrorEnabled() {
    return Log.isLoggable("CXCP", Log.ERROR);
  }
}
