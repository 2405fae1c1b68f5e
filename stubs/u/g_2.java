// Stand-in for a request holder: wraps the request it is given.
package u;

public class g_2 {
  public final x.h1_2 a;

  public g_2(x.h1_2 a) {
    this.a = a;
  }

  public static g_2 c(x.h1_2 request) {
    return new g_2(request);
  }
}
