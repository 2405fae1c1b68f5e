// Stand-in for Firestore's load-bundle progress listener: b is the FlutterFire stream handler whose
// sink b gets each progress snapshot.
package com.google.firebase.firestore;

import events.ResultSink;

public class q0_2 {
  public final StreamHandler b;

  public q0_2(StreamHandler b) {
    this.b = b;
  }

  /** The FlutterFire load-bundle stream handler; b is the sink opened by Dart. */
  public static class StreamHandler {
    public ResultSink b;
  }
}
