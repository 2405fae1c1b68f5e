// Stand-in for the Identity Toolkit backend: answers mfaSignIn:finalize with a token computed from
// the request body.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class AuthBackend {
  /**
   * Reply: idToken = base64url("pending|factor|tenant|sessionInfo|code"), plus the factor and
   * tenantId.
   */
  public static Task<Map<String, Object>> send(l0 request) {
    Map<String, Object> body = request.body();
    Map<String, Object> reply = new HashMap<>();
    String claims = body.get("mfaPendingCredential") + "|" + body.get("factor") + "|" + body.get("tenantId")
        + "|" + body.get("sessionInfo") + "|" + body.get("code");
    reply.put("idToken", Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes()));
    reply.put("factor", body.get("factor"));
    reply.put("tenantId", body.get("tenantId"));
    return Tasks.forResult(reply);
  }
}
