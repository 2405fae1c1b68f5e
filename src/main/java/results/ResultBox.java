package results;

/** A result: the value, or a ResultFailure. */
public class ResultBox {
  public final Object value;

  public ResultBox(Object value) {
    this.value = value;
  }
}
