package messaging;

import android.util.Log;

/** Reports problems; an instance also serves as a frame buffer's monitor. */
public class Diagnostics {
  public static void report(String message) {
    Log.e("Diagnostics", message);
  }
}
