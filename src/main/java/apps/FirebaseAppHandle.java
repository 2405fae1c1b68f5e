/*
 * Keeps one handle per app name in a static map, creating each handle on first request.
 */
package apps;

import java.util.HashMap;
import java.util.Map;

/** An app instance; one per name. */
public class FirebaseAppHandle {
  private static final Map<String, FirebaseAppHandle> apps = new HashMap<>();

  public static synchronized FirebaseAppHandle getInstance(String name) {
    // Synchronized, so concurrent calls with one name get the same instance; no entry is ever
    // removed.
    return apps.computeIfAbsent(name, n -> new FirebaseAppHandle());
  }
}
