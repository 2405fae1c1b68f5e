// Stand-in for the ExecutePipeline response message: u() is the default instance.
package ec;

public class w0_2 {
  static final w0_2 DEFAULT = new w0_2();

  public static w0_2 u() {
    return DEFAULT;
  }
}
