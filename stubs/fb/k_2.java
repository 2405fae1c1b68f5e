// Stand-in for the call's response observer: collects the responses c and completes result b with
// them, or fails it.
package fb;

import com.google.firebase.firestore.h0_2;
import com.google.firebase.firestore.i0_2;
import com.google.firebase.firestore.z0_2;
import java.util.ArrayList;
import java.util.List;

public class k_2 {
  public final z0_2 b;
  public final List<Object> c = new ArrayList<>();

  public k_2(m_2 a, z0_2 b) {
    this.b = b;
  }

  public void onNext(Object response) {
    c.add(response);
  }

  public void onError(Exception e) {
    b.b.setException(e instanceof i0_2 ? e : new i0_2(String.valueOf(e.getMessage()), h0_2.UNAVAILABLE, e));
  }

  public void onCompleted() {
    b.b.setResult(c);
  }
}
