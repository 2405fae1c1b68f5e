// Stand-in for the media player: holds its analytics collector.
package h3;

public class u0_2 {
  public final Collector c;

  public u0_2(Collector c) {
    this.c = c;
  }
}
