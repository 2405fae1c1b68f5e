// Stand-in for Firebase Auth's API request base: bound to an app, carries the result callback, the optional multi-factor session and its JSON body.
package com.google.android.gms.internal.firebase_auth_api;

import apps.FirebaseAppHandle;
import factors.AuthResultCallback;
import java.util.Map;
import session.FactorSession;

public abstract class l0 {
  public FirebaseAppHandle a;
  public AuthResultCallback e;
  public FactorSession d;

  public void e(FirebaseAppHandle app) {
    a = app;
  }

  public abstract Map<String, Object> body();
}
