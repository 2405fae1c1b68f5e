package appcheck;

import session.AuthProviderInternal;
import tokenapi.TokenListener;

/** Holds the auth provider once it is available; changes counts provider changes. */
public class AuthTokenProvider {
  public AuthProviderInternal authProvider;
  public final TokenListener idTokenListener;
  public int changes;

  public AuthTokenProvider(TokenListener idTokenListener) {
    this.idTokenListener = idTokenListener;
  }

  public synchronized void onProviderChanged() {
    changes++;
  }
}
