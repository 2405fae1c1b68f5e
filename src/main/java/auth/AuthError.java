package auth;

/** An auth error sent back in a reply: a code and a message. */
public class AuthError extends Exception {
  public final String code;

  public AuthError(String code, String message) {
    super(message);
    this.code = code;
  }
}
