package subtitles;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Keeps every cue and passes the output ones on; seekTimeUs unset (-9223372036854775807) outputs
 * all.
 */
public class CueCollector {
  public final List<TimedCue> entries = new ArrayList<>();
  public long seekTimeUs = -9223372036854775807L;
  private final Consumer<TimedCue> out;

  public CueCollector(Consumer<TimedCue> out) {
    this.out = out;
  }

  public void output(TimedCue cue) {
    out.accept(cue);
  }
}
