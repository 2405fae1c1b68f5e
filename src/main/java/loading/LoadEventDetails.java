/*
 * An empty class with no load event fields of its own.
 */
package loading;

public class LoadEventDetails {}
