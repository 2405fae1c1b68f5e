/*
 * Takes one value of any type and returns nothing.
 */
package functions;

public interface ValueConsumer {
  void accept(Object value);
}
