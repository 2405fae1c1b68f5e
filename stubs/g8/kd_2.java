// Stand-in for EmojiCompat's load callback: keeps the loaded font or the failure.
package g8;

public class kd_2 {
  public volatile byte[] font;
  public volatile Throwable error;

  public void a(Throwable t) {
    error = t;
  }

  public void b(byte[] loaded) {
    font = loaded;
  }
}
