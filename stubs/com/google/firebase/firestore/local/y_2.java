// Stand-in for the player's default renderers factory: builds the standard set of four renderers
// (video, text, audio, metadata), each keeping the handler and its own listener.
package com.google.firebase.firestore.local;

import android.content.Context;
import android.os.Handler;
import app.dispatch.MediaRenderer;
import app.dispatch.PlayerComponentListener;

public class y_2 {
  public y_2(Context context) {}

  public MediaRenderer[] w(Handler handler, PlayerComponentListener video, PlayerComponentListener text,
      PlayerComponentListener audio, PlayerComponentListener metadata) {
    return new MediaRenderer[] {new Renderer(handler, video), new Renderer(handler, text),
        new Renderer(handler, audio), new Renderer(handler, metadata)};
  }

  /** A standard renderer: reports through its listener on the handler's thread. */
  public static class Renderer implements MediaRenderer {
    public final Handler handler;
    public final PlayerComponentListener listener;

    Renderer(Handler handler, PlayerComponentListener listener) {
      this.handler = handler;
      this.listener = listener;
    }
  }
}
