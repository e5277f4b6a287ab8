package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SMS code requests in flight, by key (a phone number or session): a second request for the
 * same key joins the first while it is pending, and its outcome goes to every caller that joined.
 * An entry lasts until its outcome or until its timeout (in seconds) has passed.
 */
public final class VerificationRequestCache {
  private final Context context;
  private final Map<String, PendingRequest> pending = new HashMap<>();

  private static final class PendingRequest {
    final List<AuthResponder> responders = new ArrayList<>();
    final long expiresAtMillis;

    PendingRequest(long timeoutSeconds) {
      this.expiresAtMillis = SystemClock.elapsedRealtime() + timeoutSeconds * 1000L;
    }
  }

  public VerificationRequestCache(Context context) {
    this.context = context;
  }

  public synchronized boolean hasPendingRequest(String key) {
    PendingRequest request = pending.get(key);
    if (request != null && SystemClock.elapsedRealtime() >= request.expiresAtMillis) {
      pending.remove(key);
      return false;
    }
    return request != null;
  }

  /** Joins responder to the pending request of key. */
  public synchronized void addCallback(AuthResponder responder, String key) {
    PendingRequest request = pending.get(key);
    if (request != null) {
      request.responders.add(responder);
    }
  }

  public synchronized void removeRequest(String key) {
    pending.remove(key);
  }

  /** Starts a pending request for key, answered to responder. */
  public synchronized void trackRequest(String key, AuthResponder responder, long timeoutSeconds, boolean useEmulator) {
    PendingRequest request = new PendingRequest(timeoutSeconds);
    request.responders.add(responder);
    pending.put(key, request);
  }

  /** A responder that hands the code or the failure to every caller joined to key, then ends the request. */
  public AuthResponder wrapCallbacks(AuthResponder responder, String key) {
    return new AuthResponder(responder.callbacks, responder.logger) {
      @Override
      public void onCodeSent(String sessionInfo) {
        for (AuthResponder each : finish(key, responder)) {
          each.onCodeSent(sessionInfo);
        }
      }

      @Override
      public void onFailure(Status status) {
        for (AuthResponder each : finish(key, responder)) {
          each.onFailure(status);
        }
      }
    };
  }

  private synchronized List<AuthResponder> finish(String key, AuthResponder responder) {
    PendingRequest request = pending.remove(key);
    return request == null ? Arrays.asList(responder) : request.responders;
  }

  /**
   * The app's hash for SMS that carry a code for it: the first 11 Base64 characters of the SHA-256
   * of its package name and signature; null when it cannot be read.
   */
  public String getAppSignature() {
    try {
      String packageName = context.getPackageName();
      Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
      if (signatures == null || signatures.length == 0) {
        return null;
      }
      String appInfo = packageName + " " + signatures[0].toCharsString();
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] hash = Arrays.copyOfRange(digest.digest(appInfo.getBytes(StandardCharsets.UTF_8)), 0, 9);
      return Base64.encodeToString(hash, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
      Log.e("FirebaseAuth", "Unable to compute the app signature.", e);
      return null;
    }
  }
}
