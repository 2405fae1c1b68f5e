/*
 * Produces an object on demand and takes no arguments.
 */
package construction;

public interface InstanceConstructor {
  Object construct();
}
