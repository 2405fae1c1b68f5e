// Stand-in for the player's default renderers factory: builds the standard set of four renderers (video, text, audio, metadata).
package com.google.firebase.firestore.local;

import android.content.Context;
import android.os.Handler;
import app.dispatch.MediaRenderer;
import app.dispatch.PlayerComponentListener;

public class y_2 {
  public y_2(Context context) {}

  public MediaRenderer[] w(Handler handler, PlayerComponentListener video, PlayerComponentListener text,
      PlayerComponentListener audio, PlayerComponentListener metadata) {
    return new MediaRenderer[] {new Renderer(), new Renderer(), new Renderer(), new Renderer()};
  }

  public static class Renderer implements MediaRenderer {}
}
