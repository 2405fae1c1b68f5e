/*
 * Interface that returns the current value on each call.
 */
package provider;

public interface ValueProvider {
  Object current();
}
