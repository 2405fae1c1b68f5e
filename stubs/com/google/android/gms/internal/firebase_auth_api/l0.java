// Stand-in for Firebase Auth's API request base: carries the result callback, the optional
// multi-factor session and its JSON body.
package com.google.android.gms.internal.firebase_auth_api;

import apps.FirebaseAppHandle;
import factors.AuthResultCallback;
import java.util.Map;
import session.FactorSession;

public abstract class l0 {
  public AuthResultCallback e;
  public FactorSession d;

  // Binds the request to its app; the stand-in backend has no use for it.
  public void e(FirebaseAppHandle app) {}

  public abstract Map<String, Object> body();
}
