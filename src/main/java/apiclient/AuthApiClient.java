package apiclient;

import com.google.android.gms.internal.firebase_auth_api.AuthBackend;
import com.google.android.gms.internal.firebase_auth_api.l0;
import com.google.android.gms.tasks.Task;
import java.util.Map;

/** Sends auth API requests to the backend; on success the request's callback applies the reply. */
public class AuthApiClient {
  public Task<Map<String, Object>> execute(l0 request) {
    Task<Map<String, Object>> reply = AuthBackend.send(request);
    if (reply.isSuccessful() && request.e != null) {
      request.e.onResult(reply.getResult());
    }
    return reply;
  }
}
