/*
 * Turns an internal failure into an AssertionError with a fixed prefix.
 */
package logging;

public final class Assertions {
  public static void fail(String message) {
    throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
  }
}
