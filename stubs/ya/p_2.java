// Stand-in for the client's "delete all indexes" step (kind 3, the only one used): clears the local
// store's indexes.
package ya;

public class p_2 implements Runnable {
  public final r_2 a;

  public p_2(r_2 a, int kind) {
    this.a = a;
  }

  @Override
  public void run() {
    a.g.indexes.clear();
  }
}
