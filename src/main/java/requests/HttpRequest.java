/*
 * Immutable request description: target URL, API key and the batched events to send.
 */
package requests;

import java.net.URL;
import reports.BatchedRequest;

public class HttpRequest {
  public final URL url;
  public final String apiKey;
  public final BatchedRequest body;

  public HttpRequest(URL url, String apiKey, BatchedRequest body) {
    this.url = url;
    this.apiKey = apiKey;
    this.body = body;
  }
}
