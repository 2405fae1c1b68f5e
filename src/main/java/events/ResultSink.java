package events;

/** An event stream's sink: each value (success) or error goes to the listener. */
public interface ResultSink {
  void success(Object event);

  void error(String code, String message, Object details);
}
