/*
 * Immutable group of cues that share one start time in microseconds.
 */
package subtitles;

import java.util.List;

public class TimedCue {
  public final long startTimeUs;
  public final List<Cue> cues;

  public TimedCue(long startTimeUs, List<Cue> cues) {
    this.startTimeUs = startTimeUs;
    this.cues = cues;
  }
}
