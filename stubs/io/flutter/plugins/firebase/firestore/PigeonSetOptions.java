// Stand-in for the plugin's set options: merge flag a and merge fields b (strings or lists of path
// segments).
package io.flutter.plugins.firebase.firestore;

import java.util.List;

public class PigeonSetOptions {
  public Boolean a;
  public List<?> b;
}
