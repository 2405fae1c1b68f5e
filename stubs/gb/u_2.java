// Stand-in for Firestore's logger: debug messages to Logcat.
package gb;

import android.util.Log;

public class u_2 {
  public static void d(String tag, String format, Object... args) {
    Log.d(tag, String.format(format, args));
  }
}
