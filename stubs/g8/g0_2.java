// Stand-in for the Firestore plugin's error reporting: the failure (unwrapped from Tasks.await)
// goes to the result's error.
package g8;

import io.flutter.plugins.firebase.firestore.q_2;
import java.util.concurrent.ExecutionException;

public class g0_2 {
  public static void c(q_2 result, Exception e) {
    result.a(e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e);
  }

  // Same report for the value-returning get.
  public static void b(q_2 result, Exception e) {
    c(result, e);
  }
}
