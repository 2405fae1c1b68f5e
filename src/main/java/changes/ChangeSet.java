/*
 * An empty class with no fields or methods of its own.
 */
package changes;

public class ChangeSet {
}
