package platform;

import work.SharedRunner;

/** A camera pipeline that owns a buffer of recent frames. */
public class ImagePipeline {
  public final SharedRunner frameBuffer;

  public ImagePipeline(SharedRunner frameBuffer) {
    this.frameBuffer = frameBuffer;
  }
}
