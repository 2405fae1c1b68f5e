/*
 * Called with a reader whose acquireLatestImage can still return null.
 */
package core;

public interface ImageAvailableListener {
  void onImageAvailable(ImageReaderSource reader);
}
