/*
 * Adapts a Consumer to the TokenListener interface, so each token change reaches the consumer.
 */
package appcheck;

import java.util.function.Consumer;
import tokenapi.TokenListener;
import tokens.TokenResultData;

/** Forwards App Check token changes to its target. */
public class TokenListenerAdapter implements TokenListener {
  public final Consumer<TokenResultData> target;

  public TokenListenerAdapter(Consumer<TokenResultData> target) {
    this.target = target;
  }

  @Override
  public void onTokenChanged(TokenResultData result) {
    // The result object is passed on as is, with nothing filtered or wrapped.
    target.accept(result);
  }
}
