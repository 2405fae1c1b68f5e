package factors;

import com.google.firebase.auth.FirebaseAuth;
import java.util.Map;

/** Signs the backend's sign-in reply in on FirebaseAuth. */
public class AuthResultCallback {
  private final FirebaseAuth auth;

  public AuthResultCallback(FirebaseAuth auth) {
    this.auth = auth;
  }

  public void onResult(Map<String, Object> reply) {
    auth.currentUser = reply;
  }
}
