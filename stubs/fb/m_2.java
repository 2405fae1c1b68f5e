// Stand-in for Firestore's datastore: its channel c.
package fb;

import com.google.firebase.firestore.remote.FirestoreChannel;
import gb.f_2;

public class m_2 {
  public final FirestoreChannel c;

  public m_2(f_2 queue) {
    c = new FirestoreChannel(queue);
  }
}
