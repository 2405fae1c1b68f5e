/*
 * Sends one ChannelEvent, leaving where it goes to implementations.
 */
package camera;

public interface Dispatcher {
  void dispatch(ChannelEvent event);
}
