/*
 * Immutable backend reply holding the status code, a redirect URL and the nextRequestMillis value,
 * all set at construction.
 */
package core;

import java.net.URL;

public class BackendResponse {
  public final int statusCode;
  public final URL redirect;
  public final long nextRequestMillis;

  public BackendResponse(int statusCode, URL redirect, long nextRequestMillis) {
    this.statusCode = statusCode;
    this.redirect = redirect;
    this.nextRequestMillis = nextRequestMillis;
  }
}
