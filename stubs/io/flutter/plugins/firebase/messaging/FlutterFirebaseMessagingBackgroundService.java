// Stand-in for FlutterFire's messaging background service: queues message intents with their
// priority, and its executor Z takes each background message intent and releases the waiting latch.
package io.flutter.plugins.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundService {
  public static final BackgroundExecutor Z = new BackgroundExecutor();
  // Message intents queued for background work, each with its high-priority flag.
  public static final LinkedHashMap<Intent, Boolean> queue = new LinkedHashMap<>();

  public static void d(Context context, Intent intent, boolean highPriority) {
    synchronized (queue) {
      queue.put(intent, highPriority);
    }
  }

  /**
   * Keeps the intents for the background handler (no Dart isolate here) and counts the latch down.
   */
  public static class BackgroundExecutor {
    public final List<Intent> intents = new ArrayList<>();

    public synchronized void D(Intent intent, CountDownLatch latch) {
      intents.add(intent);
      latch.countDown();
    }
  }
}
