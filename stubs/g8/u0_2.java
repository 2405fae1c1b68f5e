// Stand-in for the messaging plugin's foreground check: true when the app's own process runs in the
// foreground and the screen is unlocked.
package g8;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import java.util.List;

public class u0_2 {
  public static boolean b(Context c) {
    KeyguardManager km = (KeyguardManager) c.getSystemService(Context.KEYGUARD_SERVICE);
    if (km != null && km.isKeyguardLocked()) {
      return false;
    }
    List<ActivityManager.RunningAppProcessInfo> ps =
        ((ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
    if (ps == null) {
      return false;
    }
    for (ActivityManager.RunningAppProcessInfo p : ps) {
      if (p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
          && c.getPackageName().equals(p.processName)) {
        return true;
      }
    }
    return false;
  }
}
