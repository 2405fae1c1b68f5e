/*
 * An empty class that Callback.onResult receives.
 */
package outcome;

public class Outcome {
}
