// Stand-in for the media player's analytics collector: its media-period queue tracker and the
// player it watches.
package h3;

public class Collector {
  public final Tracker d = new Tracker();
  public Player X;
}
