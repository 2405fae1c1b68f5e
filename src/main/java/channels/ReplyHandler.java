/*
 * One-method interface taking a reply object of any type.
 */
package channels;

public interface ReplyHandler {
  void reply(Object reply);
}
