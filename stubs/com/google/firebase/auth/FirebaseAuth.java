// Stand-in for Firebase Auth's entry point: one instance per app, holding the app (a), its API client (e), the tenant id (k) and the signed-in reply.
package com.google.firebase.auth;

import apiclient.AuthApiClient;
import apps.FirebaseAppHandle;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
  private static final Map<FirebaseAppHandle, FirebaseAuth> instances = new HashMap<>();
  public final FirebaseAppHandle a;
  public final AuthApiClient e = new AuthApiClient();
  public String k;
  public Map<String, Object> currentUser;

  private FirebaseAuth(FirebaseAppHandle app) {
    a = app;
  }

  public static synchronized FirebaseAuth getInstance(FirebaseAppHandle app) {
    return instances.computeIfAbsent(app, FirebaseAuth::new);
  }
}
