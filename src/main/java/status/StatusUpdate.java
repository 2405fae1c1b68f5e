/*
 * Empty status update type with no fields or methods.
 */
package status;

public class StatusUpdate {
}
