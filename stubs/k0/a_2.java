// Stand-in for a query consumer: holds the emitter it reports to.
package k0;

public class a_2 {
  public final Emitter b;

  public a_2(Emitter b) {
    this.b = b;
  }
}
