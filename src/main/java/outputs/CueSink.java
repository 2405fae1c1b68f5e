/*
 * Receives one TimedCueInput per call.
 */
package outputs;

import subtitles.TimedCueInput;

public interface CueSink {
  void consume(TimedCueInput input);
}
