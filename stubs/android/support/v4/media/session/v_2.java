// Stand-in for a Firestore instance's client holder: C() creates the client c on first use, on the
// documents persisted under name.
package android.support.v4.media.session;

import com.google.firebase.firestore.local.v0_2;
import ya.r_2;

public class v_2 {
  public r_2 c;
  public String name;

  public synchronized void C() {
    if (c != null) {
      return;
    }
    c = new r_2();
    if (name != null) {
      c.g.docs = v0_2.hold(name);
    }
  }
}
