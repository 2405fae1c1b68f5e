package core;

import imaging.CapturedImage;

/** Hands out its latest frame, or null when none is ready. */
public interface ImageReaderSource {
  CapturedImage acquireLatestImage();
}
