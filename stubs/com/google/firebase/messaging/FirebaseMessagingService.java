// Stand-in for Firebase Messaging's service: keeps the message of each received-message intent.
package com.google.firebase.messaging;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import qb.t_2;

public class FirebaseMessagingService {
  public final List<t_2> messages = new ArrayList<>();

  public void b(Intent intent) {
    String action = intent.getAction();
    if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
      messages.add(new t_2(intent.getExtras()));
    }
  }
}
