// Stand-in for the plugin's write-batch change: type a, document path b, data c, set options d.
package io.flutter.plugins.firebase.firestore;

import java.util.Map;

public class d0_2 {
  public f0_2 a;
  public String b;
  public Map<?, ?> c;
  public PigeonSetOptions d;
}
