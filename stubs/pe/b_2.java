// Stand-in for a proto marshaller: keeps its message prototype a.
package pe;

public class b_2 {
  public final Object a;

  public b_2(Object prototype) {
    a = prototype;
  }
}
