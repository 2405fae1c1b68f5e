// Stand-in for the ExecutePipeline response message: a holds the results; u() is the default instance.
package ec;

public class w0_2 {
  static final w0_2 DEFAULT = new w0_2();
  public Object a;

  public static w0_2 u() {
    return DEFAULT;
  }
}
