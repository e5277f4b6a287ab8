/*
 * Keeps the signed-in Google account's names and email as JSON in the SignInAccountInfoDetails
 * preferences file, under the results key. get also upgrades LegacySignInResults data: legacy data
 * is copied here, written in this format and removed, so later calls read this format directly.
 * GoogleAccountManager calls save when the account changes and get to decide whether a user is
 * signed in. ClearAccountContinuation calls clear after access is revoked.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

public final class SignInAccountInfo {
    private final static String SHARED_PREF_KEY = "SignInAccountInfoDetails";
    private final static String TAG = SignInAccountInfo.class.getSimpleName();

    /**
     * The JSON keys equal the field names. The token kept by the legacy format has no field here,
     * so it is dropped during conversion.
     */
    @SerializedName("displayName")
    private String displayName;

    @SerializedName("email")
    private String email;

    @SerializedName("familyName")
    private String familyName;

    @SerializedName("givenName")
    private String givenName ;

    /**
     * Clear persistent sign in results.
     */
    static void clear(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE);
        // A null value removes the key, so get then returns null, and
        // GoogleAccountManager.isSignedIn reports false.
        prefs.edit().putString("results", null).commit();
    }

    /**
     * Get the user information from preference previously SAVED during sign in.
     *
     * @param context app context.
     * @return SignInAccountInfo.
     */
    static SignInAccountInfo get(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE);
        SignInAccountInfo signInAccountinfo = null;
        // migrate legacy info to the new format when found
        LegacySignInResults legacySignInResults = LegacySignInResults.get(context);
        if (legacySignInResults != null) {
            FileLogger.logDebug(TAG, "This is legacy user info need to migrate.");
            signInAccountinfo = new SignInAccountInfo();
            signInAccountinfo.displayName = legacySignInResults.getDisplayName();
            signInAccountinfo.email = legacySignInResults.getEmail();
            signInAccountinfo.familyName = legacySignInResults.getFamilyName();
            signInAccountinfo.givenName = legacySignInResults.getGivenName();
            Gson gson = new Gson();
            // The converted copy is committed before LegacySignInResults.clear removes the old
            // entry.
            prefs.edit().putString("results", gson.toJson(signInAccountinfo, SignInAccountInfo.class)).commit();
            LegacySignInResults.clear(context);
        } else {
            FileLogger.logDebug(TAG, "This is latest user info no need to migrate.");
            // Returns null when neither format has saved data.
            String signInInfo = prefs.getString("results", null);//result in json
            if (signInInfo != null) {
                Gson gson = new Gson();
                signInAccountinfo = gson.fromJson(signInInfo, SignInAccountInfo.class);
            }
        }

        return signInAccountinfo;
    }

    /**
     * Save the account info for future reloading.
     *
     * @param context Application context.
     * @return SignInAccountInfo
     */
    static SignInAccountInfo save(Context context, GoogleSignInAccount account) {
        // A null account writes nothing and leaves earlier saved data in place.
        if (account == null) {
            FileLogger.logWarning(TAG, "Signin Results are not FOUND");
            return null;
        }
        SignInAccountInfo results = new SignInAccountInfo();
        results.displayName = account.e;
        results.email = account.d;
        results.familyName = account.l;
        results.givenName = account.k;

        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        prefs.edit().putString("results", gson.toJson(results, SignInAccountInfo.class)).commit();
        return results;
    }

    private SignInAccountInfo() {

    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }


    /**
     * The photo URL is not persisted; like the legacy class, it reads FirebaseAuth's e object on
     * each call.
     */
    public String getPhotoUrl() {
        CurrentUser firebaseUser = FirebaseAuth.getInstance().e;
        if (firebaseUser != null) {
            Uri photoUri = firebaseUser.a();
            if (photoUri != null) {
                return photoUri.toString();
            }
        }
        return null;
    }

}
