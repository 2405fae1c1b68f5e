package analytics;

import player.PlaybackError;

/** Playback metrics: frame counts, the last error and the load-error type. */
public class PlaybackMetricsCollector implements PlaybackListener {
  public long droppedFrames;
  public long playedFrames;
  public PlaybackError pendingError;
  public int loadErrorType;
}
