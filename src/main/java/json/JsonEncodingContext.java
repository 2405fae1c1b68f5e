package json;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Streams a value as JSON: null, numbers, booleans, strings, iterables and maps directly; other
 * types through their value encoder, else as an object filled by their object (or the fallback)
 * encoder.
 */
public class JsonEncodingContext {
  public final JsonWriter writer;
  private final Map<Class<?>, Encoder> objectEncoders;
  private final Map<Class<?>, Encoder> valueEncoders;
  private final Encoder fallbackEncoder;
  private final boolean ignoreNullValues;

  public JsonEncodingContext(Writer out, Map<Class<?>, Encoder> objectEncoders,
      Map<Class<?>, Encoder> valueEncoders, Encoder fallbackEncoder, boolean ignoreNullValues) {
    this.writer = new JsonWriter(out);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  public JsonEncodingContext add(Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
    } else if (value instanceof Number) {
      writer.value((Number) value);
    } else if (value instanceof Boolean) {
      writer.value((Boolean) value);
    } else if (value instanceof CharSequence) {
      writer.value(value.toString());
    } else if (value instanceof Iterable) {
      writer.beginArray();
      for (Object item : (Iterable<?>) value) {
        add(item);
      }
      writer.endArray();
    } else if (value instanceof Map) {
      writer.beginObject();
      for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
        add(String.valueOf(e.getKey()), e.getValue());
      }
      writer.endObject();
    } else if (valueEncoders.containsKey(value.getClass())) {
      valueEncoders.get(value.getClass()).encode(value, this);
    } else {
      writer.beginObject();
      objectEncoders.getOrDefault(value.getClass(), fallbackEncoder).encode(value, this);
      writer.endObject();
    }
    return this;
  }

  /** Adds a named field; a null is left out when null values are ignored. */
  public JsonEncodingContext add(String name, Object value) throws IOException {
    if (value == null && ignoreNullValues) {
      return this;
    }
    writer.name(name);
    return add(value);
  }

  public void finish() throws IOException {
    writer.flush();
  }
}
