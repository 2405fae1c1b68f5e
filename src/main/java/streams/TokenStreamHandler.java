package streams;

import channels.StreamSink;

/** Pushes token events to a stream listener. */
public class TokenStreamHandler {
  public final StreamSink sink;

  public TokenStreamHandler(StreamSink sink) {
    this.sink = sink;
  }
}
