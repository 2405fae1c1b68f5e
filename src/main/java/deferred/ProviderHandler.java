/*
 * Callback taking a LazyProvider whose value can then be read with get.
 */
package deferred;

public interface ProviderHandler {
  void handle(LazyProvider provider);
}
