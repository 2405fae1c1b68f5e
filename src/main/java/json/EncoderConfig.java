/*
 * Gathers the object and value encoder maps, a fallback and the null-handling flag, which match
 * the arguments JsonEncodingContext takes.
 */
package json;

import encoding.EncodingFailure;
import java.util.Map;

/** The encoder registry; types with no encoder fail with EncodingFailure. */
public class EncoderConfig {
  public final Map<Class<?>, Encoder> objectEncoders;
  public final Map<Class<?>, Encoder> valueEncoders;
  /**
   * Runs when a type has neither a value nor an object encoder; a java.util.Date with neither
   * throws EncodingFailure naming java.util.Date.
   */
  public final Encoder fallbackEncoder = (value, context) -> {
    throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
  };
  public final boolean ignoreNullValues;

  public EncoderConfig(Map<Class<?>, Encoder> objectEncoders, Map<Class<?>, Encoder> valueEncoders,
      boolean ignoreNullValues) {
    // Both maps are stored by reference, so later changes to them show through.
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.ignoreNullValues = ignoreNullValues;
  }
}
