package factors;

import com.google.firebase.auth.FirebaseAuth;
import java.util.Map;
import tokenapi.TokenListener;
import tokens.TokenResultData;

/**
 * Signs the backend's sign-in reply in on FirebaseAuth and tells its ID-token listeners the new
 * token.
 */
public class AuthResultCallback {
  private final FirebaseAuth auth;

  public AuthResultCallback(FirebaseAuth auth) {
    this.auth = auth;
  }

  public void onResult(Map<String, Object> reply) {
    auth.currentUser = reply;
    TokenResultData token = new TokenResultData((String) reply.get("idToken"), null);
    for (TokenListener listener : auth.idTokenListeners) {
      listener.onTokenChanged(token);
    }
  }
}
