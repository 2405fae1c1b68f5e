/*
 * Static helper that rebuilds cues with a new duration.
 */
package util;

import java.util.ArrayList;
import java.util.List;
import subtitles.Cue;

public final class CueLists {
  /** Copies of the cues, each lasting durationUs. */
  public static List<Cue> withDuration(List<Cue> cues, long durationUs) {
    // New Cue objects keep each text, so the input list and its cues are left unchanged; an empty
    // input gives an empty list.
    List<Cue> out = new ArrayList<>(cues.size());
    for (Cue c : cues) {
      out.add(new Cue(c.text, durationUs));
    }
    return out;
  }
}
