// Stand-in for a Firestore stream callback: keeps each response and the last status passed on.
package ya;

import com.google.firebase.firestore.i0_2;
import java.util.ArrayList;
import java.util.List;

public class StreamCallback {
  public final List<Object> responses = new ArrayList<>();
  public i0_2 status;

  public void a(Object response, i0_2 s) {
    responses.add(response);
    status = s;
  }
}
