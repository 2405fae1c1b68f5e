/*
 * Turns a ResultBox into the list sent back through a MessageReply; a ResultFailure value marks
 * failure.
 */
package auth;

import java.util.Arrays;
import java.util.Collections;
import messaging.MessageReply;
import results.ResultBox;
import results.ResultFailure;

/** Answers a reply: [value] on success, [code, message, null] on failure. */
public class ReplyCallback {
  private final MessageReply reply;

  /**
   * The kind argument is not stored and changes nothing.
   */
  public ReplyCallback(MessageReply reply, int kind) {
    this.reply = reply;
  }

  public void invoke(ResultBox result) {
    if (result.value instanceof ResultFailure) {
      Throwable e = ((ResultFailure) result.value).exception;
      // Exceptions other than AuthError use their simple class name as the code, so an
      // IllegalStateException gives code "IllegalStateException".
      String code = e instanceof AuthError ? ((AuthError) e).code : e.getClass().getSimpleName();
      reply.reply(Arrays.asList(code, e.getMessage(), null));
    } else {
      reply.reply(Collections.singletonList(result.value));
    }
  }
}
