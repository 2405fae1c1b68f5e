/*
 * Parses the upload server's reply by reading every line, then taking nextRequestWaitMillis as a
 * long that defaults to 0 when absent.
 */
package reports;

import java.io.BufferedReader;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The upload server's reply: {"nextRequestWaitMillis": n} (a number or numeric string; absent = 0).
 */
public class LogResponse {
  public final long nextRequestMillis;

  public LogResponse(long nextRequestMillis) {
    this.nextRequestMillis = nextRequestMillis;
  }

  public static LogResponse parse(BufferedReader reader) throws IOException {
    StringBuilder sb = new StringBuilder();
    // Lines are joined without separators, which JSON whitespace rules allow.
    for (String line; (line = reader.readLine()) != null; ) {
      sb.append(line);
    }
    try {
      return new LogResponse(new JSONObject(sb.toString()).optLong("nextRequestWaitMillis"));
    } catch (JSONException e) {
      // Malformed JSON is rethrown as an IOException that wraps the JSONException.
      throw new IOException(e);
    }
  }
}
