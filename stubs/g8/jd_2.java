// Stand-in for EmojiCompat's default config: finds the emoji font provider, or null when the device
// has none.
package g8;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.List;

public class jd_2 {
  public static l2.l_2 a(Context c) {
    List<ResolveInfo> found = c.getPackageManager()
        .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
    if (found == null || found.isEmpty()) {
      return null;
    }
    Uri font = Uri.parse("content://" + found.get(0).providerInfo.authority + "/emoji");
    return new l2.l_2(new l2.k_2(c, font));
  }
}
