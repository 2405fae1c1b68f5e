/*
 * Attaches the given FutureCompleter and returns an object; any exception may escape.
 */
package futures;

public interface FutureResolver {
  Object attachCompleter(FutureCompleter completer) throws Exception;
}
