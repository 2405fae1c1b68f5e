// Stand-in for the Flutter activity: its connection point and its enabled flag.
package v0;

public class e {
  public final e0.Connections a = new e0.Connections();
  public boolean f;
}
