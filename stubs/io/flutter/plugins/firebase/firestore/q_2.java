// Stand-in for the plugin's Pigeon result: an error a, success b without a value, success c with
// one.
package io.flutter.plugins.firebase.firestore;

public interface q_2 {
  void a(Throwable error);

  void b();

  void c(Object value);
}
