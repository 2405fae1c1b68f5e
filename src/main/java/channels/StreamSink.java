package channels;

/** Pushes events to a stream listener. */
public interface StreamSink {
  void send(Object event);
}
