// Stand-in for the plugin's document request: path a, data b, set options c, source d, server
// timestamp behaviour e.
package io.flutter.plugins.firebase.firestore;

import java.util.Map;

public class o_2 {
  public String a;
  public Map<?, ?> b;
  public PigeonSetOptions c;
  public String d, e;
}
