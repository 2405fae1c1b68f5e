/*
 * Receives one message and answers it through the given MessageReply.
 */
package channels;

import messaging.MessageReply;

public interface MessageHandler {
  void onMessage(Object message, MessageReply reply);
}
