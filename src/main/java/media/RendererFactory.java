/*
 * Creates the renderer array from an Android Handler and four PlayerComponentListener arguments,
 * one for each listener role.
 */
package media;

import android.os.Handler;
import app.dispatch.MediaRenderer;
import app.dispatch.PlayerComponentListener;

public interface RendererFactory {
  MediaRenderer[] createRenderers(Handler handler, PlayerComponentListener mediaClockListener,
      PlayerComponentListener textOutputListener, PlayerComponentListener audioRendererEventListener,
      PlayerComponentListener audioOutput);
}
