/*
 * Immutable pair of verification id and SMS code; the private constructor leaves create as the
 * only way to build one.
 */
package factors;

public class PhoneCredential {
  public final String verificationId;
  public final String smsCode;

  private PhoneCredential(String verificationId, String smsCode) {
    this.verificationId = verificationId;
    this.smsCode = smsCode;
  }

  public static PhoneCredential create(String verificationId, String smsCode) {
    return new PhoneCredential(verificationId, smsCode);
  }
}
