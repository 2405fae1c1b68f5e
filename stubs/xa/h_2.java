// Stand-in for a bundle's NamedQuery: name a and bundled query b.
package xa;

public class h_2 {
  public final String a;
  public final BundledQuery b;

  public h_2(String a, BundledQuery b) {
    this.a = a;
    this.b = b;
  }
}
