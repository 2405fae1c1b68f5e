package errors;

import auth.AuthError;

public final class AuthErrors {
  /** An AuthError stays as it is; any other exception becomes code "unknown" with its message. */
  public static AuthError fromException(Exception e) {
    return e instanceof AuthError ? (AuthError) e : new AuthError("unknown", e.getMessage());
  }
}
