// Stand-in for BundleMetadata: bundle id a, create time b (seconds), total documents d, total bytes
// e.
package xa;

public class d_2 {
  public final String a;
  public final long b;
  public final int d;
  public final long e;

  public d_2(String a, long b, int d, long e) {
    this.a = a;
    this.b = b;
    this.d = d;
    this.e = e;
  }
}
