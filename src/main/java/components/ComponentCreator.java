/*
 * Creates one component from the given ComponentSource.
 */
package components;

public interface ComponentCreator {
  Object create(ComponentSource container);
}
