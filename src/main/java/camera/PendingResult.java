/*
 * An empty class; its instances carry no state of their own.
 */
package camera;

public class PendingResult {
}
