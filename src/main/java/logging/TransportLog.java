/*
 * Logs under tags prefixed with "TRuntime.", so tag "Uploader" becomes "TRuntime.Uploader".
 */
package logging;

import android.util.Log;

public final class TransportLog {
  public static String tag(String tag) {
    return "TRuntime." + tag;
  }

  public static void error(Throwable e, String tag, String message) {
    Log.e(tag(tag), message, e);
  }

  public static void debug(String tag, String format, Object arg) {
    // Checked first, so String.format runs only when debug logging is enabled.
    if (Log.isLoggable(tag(tag), Log.DEBUG)) {
      Log.d(tag(tag), String.format(format, arg));
    }
  }
}
