/*
 * Token result that is passed to listeners and holds the token string.
 */
package tokens;

public class TokenResultData {
  public final String token;

  public TokenResultData(String token, Exception error) {
    this.token = token;
  }
}
