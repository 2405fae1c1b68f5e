package video;

import android.content.Context;

/** A renderers factory that appends an extension renderer to the standard set. */
public class ExtendedRenderersFactory {
  public final Context context;

  public ExtendedRenderersFactory(Context context) {
    this.context = context;
  }
}
