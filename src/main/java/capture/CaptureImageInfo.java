package capture;

import core.CaptureResultInfo;
import imaging.ImageMetadata;

/** Frame metadata carrying the capture result. */
public class CaptureImageInfo implements ImageMetadata {
  public final CaptureResultInfo result;

  public CaptureImageInfo(CaptureResultInfo result) {
    this.result = result;
  }
}
