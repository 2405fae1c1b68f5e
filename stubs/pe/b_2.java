// Stand-in for a proto marshaller of a message prototype (nothing here parses, so the prototype is
// not kept).
package pe;

public class b_2 {
  public b_2(Object prototype) {}
}
