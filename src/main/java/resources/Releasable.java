/*
 * Interface for resources that can free what they hold.
 */
package resources;

public interface Releasable {
  void release();
}
