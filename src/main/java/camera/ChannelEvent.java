/*
 * An empty event type; Dispatcher.dispatch takes instances of it.
 */
package camera;

public class ChannelEvent {
}
