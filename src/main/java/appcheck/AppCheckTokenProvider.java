package appcheck;

import tokenapi.AppCheckSource;

/** Holds the App Check provider once it is available; listener is registered on it. */
public class AppCheckTokenProvider {
  public AppCheckSource appCheck;
  public final TokenListenerAdapter listener;

  public AppCheckTokenProvider(TokenListenerAdapter listener) {
    this.listener = listener;
  }
}
