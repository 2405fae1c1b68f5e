/*
 * Media renderer that holds the extended renderers factory it belongs to.
 */
package video;

import app.dispatch.MediaRenderer;

public class ExtensionRenderer implements MediaRenderer {
  public final ExtendedRenderersFactory factory;

  public ExtensionRenderer(ExtendedRenderersFactory factory) {
    this.factory = factory;
  }
}
