/*
 * Wraps a throwable as the failure form of a result.
 */
package results;

public class ResultFailure {
  public final Throwable exception;

  public ResultFailure(Throwable exception) {
    this.exception = exception;
  }
}
