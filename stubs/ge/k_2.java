// Stand-in for EmojiCompat's font-provider config factory: holds the context it looks providers up
// in.
package ge;

import android.content.Context;

public class k_2 {
  public final Context a;

  public k_2(Context a) {
    this.a = a;
  }
}
