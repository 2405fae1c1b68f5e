// Stand-in for Firebase Auth's entry point: one instance per app, holding the app (a), its API
// client (e), the tenant id (k), the signed-in reply and the ID-token listeners it was given.
package com.google.firebase.auth;

import apiclient.AuthApiClient;
import apps.FirebaseAppHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import session.AuthProviderInternal;
import tokenapi.TokenListener;

public class FirebaseAuth implements AuthProviderInternal {
  private static final Map<FirebaseAppHandle, FirebaseAuth> instances = new HashMap<>();
  public final FirebaseAppHandle a;
  public final AuthApiClient e = new AuthApiClient();
  public String k;
  public Map<String, Object> currentUser;
  public final List<TokenListener> idTokenListeners = new ArrayList<>();

  private FirebaseAuth(FirebaseAppHandle app) {
    a = app;
  }

  public static synchronized FirebaseAuth getInstance(FirebaseAppHandle app) {
    return instances.computeIfAbsent(app, FirebaseAuth::new);
  }

  @Override
  public void addIdTokenListener(TokenListener listener) {
    idTokenListeners.add(listener);
  }
}
