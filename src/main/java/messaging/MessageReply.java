package messaging;

/** Answers a platform message. */
public interface MessageReply {
  void reply(Object reply);
}
