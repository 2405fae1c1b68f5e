// Stand-in for the Flutter messaging receiver: keeps received messages by message id.
package io.flutter.plugins.firebase.messaging;

import java.util.HashMap;
import qb.t_2;

public class FlutterFirebaseMessagingReceiver {
  public static final HashMap<String, t_2> a = new HashMap<>();
}
