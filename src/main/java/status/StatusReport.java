/*
 * Empty status report type with no fields or methods.
 */
package status;

public class StatusReport {
}
