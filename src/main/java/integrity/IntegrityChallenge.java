/*
 * Immutable wrapper for the nonce string of one integrity request.
 */
package integrity;

public class IntegrityChallenge {
  public final String nonce;

  public IntegrityChallenge(String nonce) {
    this.nonce = nonce;
  }
}
