// Stand-in for a FlutterFire/Gson error helper: throws a RuntimeException with the message and
// cause.
package io.flutter.plugins.firebase.firestore;

public class p_2 {
  public static void j(String message, Throwable cause) {
    throw new RuntimeException(message, cause);
  }
}
