// Stand-in for Firebase Messaging's service: sorts message intents into received messages and new tokens.
package com.google.firebase.messaging;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import qb.t_2;

public class FirebaseMessagingService {
  public final List<t_2> messages = new ArrayList<>();
  public final List<String> tokens = new ArrayList<>();

  public void b(Intent intent) {
    String action = intent.getAction();
    if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
      messages.add(new t_2(intent.getExtras()));
    } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
      tokens.add(intent.getStringExtra("token"));
    }
  }
}
