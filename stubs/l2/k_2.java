// Stand-in for EmojiCompat's font-request loader: reads the font from the provider on its executor.
package l2;

import android.content.Context;
import android.net.Uri;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class k_2 {
  public final Object d = new Object();
  public Executor f;
  public final Context a;
  public final Uri b;

  public k_2(Context a, Uri b) {
    this.a = a;
    this.b = b;
  }

  public void a(i callback) {
    Executor e;
    synchronized (d) {
      e = f;
    }
    e.execute(() -> {
      try (InputStream in = a.getContentResolver().openInputStream(b)) {
        callback.a(in.readAllBytes());
      } catch (Throwable t) {
        callback.b(t);
      }
    });
  }
}
