/*
 * Interface that accepts one value of any type per call.
 */
package receiver;

public interface ValueReceiver {
  void receive(Object value);
}
