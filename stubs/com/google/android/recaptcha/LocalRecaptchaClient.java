// Stand-in for the reCAPTCHA service (unreachable here): the token is computed from the site key
// and the action.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Base64;

public class LocalRecaptchaClient implements RecaptchaTasksClient {
  private final String siteKey;

  public LocalRecaptchaClient(String siteKey) {
    this.siteKey = siteKey;
  }

  @Override
  public Task<String> executeTask(String action) {
    return Tasks.forResult(Base64.getUrlEncoder().encodeToString((siteKey + ":" + action).getBytes()));
  }
}
