/*
 * Second-factor assertion carrying a phone credential fixed at construction.
 */
package factors;

public class PhoneFactorAssertion extends FactorAssertion {
  public final PhoneCredential credential;

  public PhoneFactorAssertion(PhoneCredential credential) {
    this.credential = credential;
  }
}
