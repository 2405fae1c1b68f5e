// Stand-in for the player's default renderers factory: builds the standard video, text, audio and metadata renderers.
package com.google.firebase.firestore.local;

import android.content.Context;
import android.os.Handler;
import app.dispatch.MediaRenderer;
import app.dispatch.PlayerComponentListener;

public class y_2 {
  private final Context context;

  public y_2(Context context) {
    this.context = context;
  }

  public MediaRenderer[] w(Handler handler, PlayerComponentListener video, PlayerComponentListener text,
      PlayerComponentListener audio, PlayerComponentListener metadata) {
    return new MediaRenderer[] {new Renderer("video", context, handler, video),
        new Renderer("text", context, handler, text), new Renderer("audio", context, handler, audio),
        new Renderer("metadata", context, handler, metadata)};
  }

  public record Renderer(String type, Context context, Handler handler, PlayerComponentListener listener)
      implements MediaRenderer {}
}
