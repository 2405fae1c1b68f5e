// Stand-in for a media event's target: the window index and media period id.
package m3;

public class e {
  public final int a;
  public final t3.d0_2 b;

  public e(int a, t3.d0_2 b) {
    this.a = a;
    this.b = b;
  }
}
