/*
 * A one-method release interface; close declares no checked exception.
 */
package camera;

public interface Closeable {
  void close();
}
