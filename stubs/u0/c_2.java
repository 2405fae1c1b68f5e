// Stand-in for the Flutter engine: its enabled flag and its connection point.
package u0;

public class c_2 {
  public boolean D0;
  public final e0.Connections a = new e0.Connections();
}
