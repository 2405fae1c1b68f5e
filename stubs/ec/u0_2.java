// Stand-in for the ExecutePipeline request message: w() is the default instance.
package ec;

public class u0_2 {
  static final u0_2 DEFAULT = new u0_2();

  public static u0_2 w() {
    return DEFAULT;
  }
}
