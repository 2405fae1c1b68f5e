/*
 * Listener interface that is told each time the token result changes.
 */
package tokenapi;

import tokens.TokenResultData;

public interface TokenListener {
  void onTokenChanged(TokenResultData result);
}
