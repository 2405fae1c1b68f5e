// Stand-in for a Firestore stream: its closed flag and the callback it forwards responses to.
package ya;

public class b_2 {
  public boolean c;
  public final StreamCallback b;

  public b_2(StreamCallback b) {
    this.b = b;
  }
}
