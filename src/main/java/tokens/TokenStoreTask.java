/*
 * Runnable that writes a token's string, receive time and lifetime into the service's
 * SharedPreferences.
 */
package tokens;

/** Persists a token in the service's store (kind 0: store). */
public class TokenStoreTask implements Runnable {
  private final AppCheckService service;
  private final AppCheckTokenData token;

  public TokenStoreTask(int kind, AppCheckService service, AppCheckTokenData token) {
    this.service = service;
    this.token = token;
  }

  @Override
  public void run() {
    // apply updates memory at once and writes to disk in the background.
    service.store.edit().putString("token", token.token).putLong("receivedAt", token.receivedAt)
        .putLong("expiresIn", token.expiresIn).apply();
  }
}
