package app.dispatch;

/** Decoder buffer counters. */
public class DecoderCounterSet {
  public int droppedBuffers;
  public int renderedBuffers;
}
