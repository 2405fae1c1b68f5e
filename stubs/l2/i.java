// Stand-in for EmojiCompat's load callback wrapper: passes the outcome to the handler, then shuts
// the load executor down.
package l2;

import g8.kd_2;
import java.util.concurrent.ThreadPoolExecutor;

public class i {
  public final kd_2 a;
  public final ThreadPoolExecutor b;

  public i(kd_2 a, ThreadPoolExecutor b) {
    this.a = a;
    this.b = b;
  }

  public void a(byte[] font) {
    try {
      a.b(font);
    } finally {
      b.shutdown();
    }
  }

  public void b(Throwable t) {
    try {
      a.a(t);
    } finally {
      b.shutdown();
    }
  }
}
