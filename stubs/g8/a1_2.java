// Stand-in for Firestore's persistence: runs each transaction inline; n counts them and serves as
// the sequence number.
package g8;

import java.util.function.Supplier;

public class a1_2 {
  public long n;

  public Object j(String label, Supplier<?> fn) {
    n++;
    return fn.get();
  }

  public void k(String label, Runnable op) {
    n++;
    op.run();
  }

  // The reference delegate is the persistence itself here.
  public a1_2 f() {
    return this;
  }

  public long q() {
    return n;
  }
}
