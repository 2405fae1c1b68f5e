/*
 * Immutable cue holding its display text and a duration in microseconds.
 */
package subtitles;

public class Cue {
  public final CharSequence text;
  public final long durationUs;

  public Cue(CharSequence text, long durationUs) {
    this.text = text;
    this.durationUs = durationUs;
  }
}
