package encoding;

/** A request body could not be encoded. */
public class EncodingFailure extends RuntimeException {
  public EncodingFailure(String message) {
    super(message);
  }
}
