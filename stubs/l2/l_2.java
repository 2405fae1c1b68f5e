// Stand-in for EmojiCompat's font-request config: holds its font loader.
package l2;

public class l_2 {
  public final k_2 a;

  public l_2(k_2 a) {
    this.a = a;
  }
}
