// Stand-in for a bundle's BundledQuery: target a and limit type b.
package xa;

import h8.rb_2;

public class BundledQuery {
  public final rb_2 a;
  public final String b;

  public BundledQuery(rb_2 a, String b) {
    this.a = a;
    this.b = b;
  }
}
