/*
 * Reads, writes and clears sign-in details kept in an older JSON format, in the inm preferences
 * file under the results key. SignInAccountInfo.get reads this data with get, converts it and then
 * calls clear, so the data moves to the new format the first time it is read.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Sign-in results saved in the older format.
 *
 * @deprecated replaced by {@link SignInAccountInfo}
 */
@Deprecated
public final class LegacySignInResults {

    private final static String TAG = LegacySignInResults.class.getSimpleName();

    private final static String SHARED_PREF_KEY = "inm";

    /**
     * The JSON keys c, d and e are part of the stored format; renaming them would leave existing
     * data unreadable. familyName and givenName have no annotation, so Gson stores them under
     * their field names.
     */
    @SerializedName("c")
    private String displayName;

    @SerializedName("d")
    private String email;

    @SerializedName("e")
    private String idToken;//auth token from google to authenticate with firebase.

    private String familyName;
    private String givenName;


    static LegacySignInResults get(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE);
        // Returns null when nothing was saved; otherwise the whole JSON string is parsed into a
        // new object.
        String signInInfo = prefs.getString("results", null);//results in json.
        LegacySignInResults results = null;
        if (signInInfo != null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.disableHtmlEscaping();
            results = gsonBuilder.create().fromJson(signInInfo, LegacySignInResults.class);
        }
        return results;
    }

    /**
     * Clear persistent signin results.
     *
     * @param context app context.
     */
    static void clear(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE);
        // Putting null removes the results key, and commit writes it synchronously, so a get that
        // follows finds no data.
        prefs.edit().putString("results", null).commit();
    }

    /**
     * Save the account info for future reloading.
     *
     * @param context Application context.
     * @return returns the current result
     */
    static LegacySignInResults save(Context context, GoogleSignInAccount account) {

        if (account == null) {
            FileLogger.logWarning(TAG, "Signin Results are not FOUND");
            return null;
        }

        // Unlike SignInAccountInfo.save, this also stores the account's token, under the e key.
        LegacySignInResults results = new LegacySignInResults();
        results.displayName = account.e;
        results.email = account.d;
        results.familyName = account.l;
        results.givenName = account.k;
        results.idToken = account.c;

        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        prefs.edit().putString("results", gson.toJson(results, LegacySignInResults.class)).commit();
        return results;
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

    public String getIdToken() {
        return idToken;
    }

    public String getPhotoUrl() {
        // The photo URL is not stored. It is read from FirebaseAuth's e object on each call and is
        // null when that object or its URI is null.
        CurrentUser firebaseUser = FirebaseAuth.getInstance().e;
        if (firebaseUser != null) {
            Uri photoUri = firebaseUser.a();
            if (photoUri != null) {
                return photoUri.toString();
            }
        }
        return null;
    }


    /**
     * Instances come only from save or from Gson parsing in get.
     */
    private LegacySignInResults() {

    }
}
