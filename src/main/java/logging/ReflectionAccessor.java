/*
 * An empty class with no fields or methods.
 */
package logging;

public class ReflectionAccessor {}
