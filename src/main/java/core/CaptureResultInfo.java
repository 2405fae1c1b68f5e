/*
 * Immutable holder of the focus, exposure and white-balance states; each getter returns its state
 * exactly as passed in.
 */
package core;

/** The 3A states of a capture result. */
public class CaptureResultInfo {
  private final FocusState af;
  private final ExposureState ae;
  private final WhiteBalanceState awb;

  /**
   * No null checks, so a state that was not supplied comes back as null.
   */
  public CaptureResultInfo(FocusState af, ExposureState ae, WhiteBalanceState awb) {
    this.af = af;
    this.ae = ae;
    this.awb = awb;
  }

  public FocusState getAfState() {
    return af;
  }

  public ExposureState getAeState() {
    return ae;
  }

  public WhiteBalanceState getAwbState() {
    return awb;
  }
}
