// Stand-in for a mutation precondition: the document must exist (a true) or not (false); none when
// a is null.
package bb;

public final class p_2 {
  public static final p_2 c = new p_2(null);
  public final Boolean a;

  private p_2(Boolean a) {
    this.a = a;
  }

  public static p_2 a(boolean exists) {
    return new p_2(exists);
  }

  public boolean b(boolean exists) {
    return a == null || a == exists;
  }
}
