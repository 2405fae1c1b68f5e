/*
 * Keeps the frame's metadata, still readable after close, together with a closed flag.
 */
package imaging;

/** A camera frame; close() releases it. */
public class CapturedImage implements AutoCloseable {
  public final ImageMetadata info;
  public boolean closed;

  public CapturedImage(ImageMetadata info) {
    this.info = info;
  }

  public ImageMetadata getImageInfo() {
    return info;
  }

  @Override
  public void close() {
    // Closing again only sets the flag again.
    closed = true;
  }
}
