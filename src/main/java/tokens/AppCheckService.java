/*
 * App Check service state: a SharedPreferences store, an executor, a refresh scheduler, the last
 * cached token, and lists of stream handlers and token listeners that are told about new tokens.
 */
package tokens;

import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import streams.TokenStreamHandler;
import tokenapi.AppCheckSource;
import tokenapi.TokenListener;

/** The App Check service: persists tokens in store, caches the latest, refreshes and notifies. */
public class AppCheckService implements AppCheckSource {
  public final SharedPreferences store;
  public final Executor executor;
  public final RefreshScheduler refreshScheduler;
  /**
   * Starts as null until a token is cached.
   */
  public AppCheckTokenData cachedToken;
  public final ArrayList<TokenStreamHandler> streamHandlers = new ArrayList<>();
  /**
   * addTokenListener appends to this list without checking for duplicates.
   */
  public final ArrayList<TokenListener> tokenListeners = new ArrayList<>();

  public AppCheckService(SharedPreferences store, Executor executor, RefreshScheduler refreshScheduler) {
    this.store = store;
    this.executor = executor;
    this.refreshScheduler = refreshScheduler;
  }

  public void addTokenListener(TokenListener listener) {
    tokenListeners.add(listener);
  }
}
