// Stand-in for the Play Integrity service (unreachable here): the token is base64url JSON of the
// request's nonce and project number.
package com.google.android.play.core.integrity;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the token locally as base64url JSON of the nonce and project number, while Play Integrity
 * returns a token encrypted and signed by its servers.
 */
public class LocalIntegrityManager implements IntegrityManager {
  @Override
  public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
    String token;
    try {
      token = Base64.getUrlEncoder().encodeToString(new JSONObject().put("nonce", request.nonce())
          .put("cloudProjectNumber", request.cloudProjectNumber()).toString().getBytes());
    } catch (JSONException e) {
      return Tasks.forException(e);
    }
    return Tasks.forResult(new IntegrityTokenResponse() {
      @Override
      public String token() {
        return token;
      }

      @Override
      public Task<Integer> showDialog(Activity activity, int type) {
        return Tasks.forException(new UnsupportedOperationException("no dialog here"));
      }
    });
  }
}
