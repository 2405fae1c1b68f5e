// Stand-in for the player the analytics collector watches: its current timeline and the media
// period it plays.
package h3;

public class Player {
  public Object a;
  public t3.d0_2 b;

  public Object l() {
    return a;
  }
}
