package tokens;

import java.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

/** A token with the time it was received and its lifetime, both in ms. */
public class AppCheckTokenData {
  public final String token;
  public final long receivedAt;
  public final long expiresIn;

  public AppCheckTokenData(String token, long receivedAt, long expiresIn) {
    this.token = token;
    this.receivedAt = receivedAt;
    this.expiresIn = expiresIn;
  }

  /** Reads the JWT's "iat" and "exp" claims (seconds). */
  public static AppCheckTokenData fromRaw(String raw) {
    try {
      JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(raw.split("\\.")[1])));
      long iat = claims.getLong("iat") * 1000;
      return new AppCheckTokenData(raw, iat, claims.getLong("exp") * 1000 - iat);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
