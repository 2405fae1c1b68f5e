package json;

import java.io.IOException;

/**
 * Writes a value through the context: an object encoder adds its fields, a value encoder one value.
 */
public interface Encoder {
  void encode(Object value, JsonEncodingContext context) throws IOException;
}
