package recaptcha;

/** App Check provider for reCAPTCHA: the action it runs. */
public class RecaptchaTokenProvider {
  public final String action;

  public RecaptchaTokenProvider(String action) {
    this.action = action;
  }
}
