/*
 * Auth provider interface that accepts id token change listeners.
 */
package session;

import tokenapi.TokenListener;

public interface AuthProviderInternal {
  void addIdTokenListener(TokenListener listener);
}
