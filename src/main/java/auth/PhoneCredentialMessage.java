/*
 * Immutable pair of a phone verification id and the SMS code entered for it.
 */
package auth;

public class PhoneCredentialMessage {
  public final String verificationId;
  public final String smsCode;

  public PhoneCredentialMessage(String verificationId, String smsCode) {
    this.verificationId = verificationId;
    this.smsCode = smsCode;
  }
}
