package unnamed;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** Reads the claims of an ID token, a JWT: header, payload and signature, each Base64url. */
public final class TokenUtils {
  private TokenUtils() {
  }

  /** The token's lifetime in seconds, from its issue time to its expiry; 0 when unreadable. */
  public static long getExpiresIn(String idToken) {
    JSONObject claims = readClaims(idToken);
    return claims == null ? 0 : claims.optLong("exp") - claims.optLong("iat");
  }

  /** The token's expiry in seconds since the epoch; 0 when unreadable. */
  public static long getExpiresAt(String idToken) {
    JSONObject claims = readClaims(idToken);
    return claims == null ? 0 : claims.optLong("exp");
  }

  private static JSONObject readClaims(String idToken) {
    if (idToken == null) {
      return null;
    }
    String[] parts = idToken.split("\\.", -1);
    if (parts.length < 2) {
      return null;
    }
    try {
      byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
      return new JSONObject(new String(payload, StandardCharsets.UTF_8));
    } catch (IllegalArgumentException | JSONException e) {
      return null;
    }
  }
}
