package tokens;

public class TokenResultData {
  public final String token;
  public final Exception error;

  public TokenResultData(String token, Exception error) {
    this.token = token;
    this.error = error;
  }
}
