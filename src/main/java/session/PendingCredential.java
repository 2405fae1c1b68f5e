/*
 * Holds a pending credential's token string, which is set once at construction.
 */
package session;

public class PendingCredential {
  public final String token;

  public PendingCredential(String token) {
    this.token = token;
  }
}
