/*
 * Incoming cue group with a start time, its cues and a separate duration, all in microseconds.
 */
package subtitles;

import java.util.List;

public class TimedCueInput {
  public final long startTimeUs;
  public final List<Cue> cues;
  public final long durationUs;

  public TimedCueInput(long startTimeUs, List<Cue> cues, long durationUs) {
    this.startTimeUs = startTimeUs;
    this.cues = cues;
    this.durationUs = durationUs;
  }
}
