// Stand-in for FirebaseAnalytics: holds its measurement client.
package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.b7_2;

public class FirebaseAnalytics {
  public final b7_2 a;

  public FirebaseAnalytics(b7_2 a) {
    this.a = a;
  }
}
