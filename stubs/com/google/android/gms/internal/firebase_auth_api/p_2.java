// Stand-in for Firebase Auth's finalize-multi-factor-sign-in request (phone or TOTP assertion,
// pending credential token, tenant id).
package com.google.android.gms.internal.firebase_auth_api;

import factors.FactorAssertion;
import factors.PhoneFactorAssertion;
import factors.TotpFactorAssertion;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the finalize request body, but a TOTP assertion sends no verification code, unlike
 * Identity Toolkit's finalize request, which carries one.
 */
public class p_2 extends l0 {
  public final FactorAssertion assertion;
  public final String pendingToken;
  public final String tenantId;

  public p_2(FactorAssertion assertion, String pendingToken, String tenantId) {
    this.assertion = assertion;
    this.pendingToken = pendingToken;
    this.tenantId = tenantId;
  }

  @Override
  public Map<String, Object> body() {
    Map<String, Object> body = new HashMap<>();
    body.put("mfaPendingCredential", pendingToken);
    body.put("tenantId", tenantId);
    body.put("factor", assertion instanceof TotpFactorAssertion ? "totp" : "phone");
    if (assertion instanceof PhoneFactorAssertion) {
      PhoneFactorAssertion phone = (PhoneFactorAssertion) assertion;
      body.put("sessionInfo", phone.credential.verificationId);
      body.put("code", phone.credential.smsCode);
    }
    return body;
  }
}
