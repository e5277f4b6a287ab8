/*
 * Collects the app's shared helpers in two groups. Static helpers need only a Context or the
 * application-wide singletons: date and version strings, clearing a user's data, opening links,
 * restyling link spans, choosing the gear reconnect screen, display measurements, and a short
 * summary text for each ability. Instance helpers use the collaborators passed to the constructor.
 * Permission strings flow from permission ids to sorted group names, then to a joined phrase, then
 * to a localized message and finally to dialog models. Fields are set once in the constructor, and
 * no method changes shared state.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.activities.WebviewActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public final class JacquardUtils {
    public static final String TAG = JacquardUtils.class.getSimpleName();
    /**
     * Read only by getEvalKitPinFormatted; the static getEvalKitPin reads the same model through
     * the GearConfigManager singleton instead.
     */
    private final CloudDataAccess modelProvider;
    private final ActivityManager activityManager;
    private final PreferencesStore gearPreferences;
    private final GearManager gearRepository;
    /**
     * Compared by exact string equality against each running process name in isAppInForeground.
     */
    private final String processName;
    public final Context context;
    /**
     * May be null; isBluetoothEnabled treats a null adapter as Bluetooth being off.
     */
    private final BluetoothAdapter bluetoothAdapter;
    public final ResourceProvider resourceProvider;
    /**
     * Source of the gear's ability assignments that getCountThings filters.
     */
    private final AbilityManager abilityStore;
    /**
     * Supplies the permission list for each ability id to the two permission dialog builders.
     */
    private final PermissionGate abilityPermissions;

    static {
        // The resulting array is not kept.
        "0123456789ABCDEF".toCharArray();
    }

    /**
     * Map a date value to a string of pattern October 12, 2019
     *
     * @param dateToParse date value
     * @return parsed date value
     */
    public static String formatDate(Long dateToParse) {
        // getBestDateTimePattern reorders the skeleton's fields for the locale, so only some
        // locales get the month-day-year order of the example.
        String pattern = DateFormat.getBestDateTimePattern(getLocale(JQAbilityApplication.appContext), "MMMM dd, yyyy");

        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, getLocale(JQAbilityApplication.appContext));
        // Format.format takes a Number as epoch milliseconds, so the Long is used directly; a null
        // argument is neither a Date nor a Number and throws IllegalArgumentException.
        return dateFormat.format(dateToParse);
    }

    public static String getCurrentUserId() {
        // Reads the id from the user FirebaseAuth currently reports; there is no null check here,
        // unlike saveCountSuggestions.
        return FirebaseAuth.getInstance().getCurrentUser().getUserId();
    }

    public static String getPersonLabel(String trigger) {
        // The place is found by the trigger string together with the current user id.
        LocationUpdate locationData = GearConfigManager.instance.getLocalDatabase().placesStore.findUserPlace(trigger, FirebaseAuth.getInstance().getCurrentUser().getUserId());
        // A label is built only when a place exists and has a contact name; for example, number
        // "5550100" and name "Home" give "5550100, Home", with the number first.
        if (locationData != null && locationData.contactName != null) {
            String contactNumber = locationData.contactNumber;
            String contactName = locationData.contactName;
            return contactNumber + ", " + contactName;
        }
        // Used both when no place is stored and when the stored place has no contact name.
        return "";
    }

    @Deprecated
    public static Locale getLocale(Context context) {
        Locale locale;
        // Configuration has a locale list from API 24 (N); entry 0 is the primary locale. Older
        // releases expose only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        return locale;
    }

    /**
     * Clears the stored preferences, the user's database records and the app's data files,
     * except the "lib" and "databases" folders.
     *
     * @param context Context
     * @param user    the signed-in user, or null to skip clearing database records
     */
    public static void clearUserData(Context context, CurrentUser user) {
        // Preferences are cleared first and always, even when user is null or has no id or email.
        new PreferencesHolder(context).store.clearAll();

        if (user != null) {
            DatabaseManager databaseManager = DatabaseManager.getInstance(context);

            String userId = user.getUserId();
            String email = user.getEmail();
            // Both values are required because most deletes are keyed by the user id and the last
            // one is keyed by the email.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(email)) {
                // The statements below run in order and stop at the first that throws. The one
                // reached through countSuggestionsDao runs with no argument, so it is not limited
                // to this user.
                databaseManager.forUserAlwaysTogether(userId).deleteByUser();
                databaseManager.forUserSettings(userId).removeAllAbilities();
                ((AbilityConfigDaoImpl) databaseManager.database.ulrDao()).__preparedStmtOfDeleteByUser.execute(userId);
                new CountSuggestionsDeleteByUserQuery(databaseManager.database).execute(userId);
                ((PhoneDaoImpl) databaseManager.database.otaDfuDao()).deleteByUserQuery.execute(userId);
                new QuickCallDataDeleteByUserQuery(databaseManager.database).execute(userId);
                ((TagDataDaoImpl) databaseManager.database.countSuggestionsDao()).deleteAllStatement.execute();
                ((UberDataDaoImpl) databaseManager.database.quickCallDao()).__preparedStmtOfDeleteQuery.execute(email);
            } else {
                // Only the database step is skipped here; the file deletion below still runs.
                FileLogger.logDebug(DatabaseManager.logTag, "clearData # user Id or email ID can't be empty # ");
            }
        }

        // The parent of the cache directory is normally the app's private data directory, so the
        // loop below walks each top-level entry there, including the cache folder.
        File sharedPreferencesFile = context.getCacheDir();
        File sharedPreferencesDir = new File(sharedPreferencesFile.getParent());
        if (sharedPreferencesDir.exists()) {
            for (String sharedPreferenceFileOrDirectory : sharedPreferencesDir.list()) {
                // "lib" and "databases" are kept, so database files survive and only the records
                // deleted above are gone from them.
                if (!sharedPreferenceFileOrDirectory.equals("lib")
                        && !sharedPreferenceFileOrDirectory.equals("databases")) {
                    File file = new File(sharedPreferencesDir, sharedPreferenceFileOrDirectory);
                    // deleteRecursively removes files but keeps directories, so each directory is
                    // left in place and emptied.
                    deleteRecursively(file);
                }
            }
        }
    }

    public static void bindViewTo(View view, View dest) {
        TouchDelegateExpander.expandTouchArea(view).expandWhenLaidOut(dest);
    }

    public static void hideKeyboard(Context context, View view) {
        // Uses the view's window token, so the view must be attached to a window; flags 0 means no
        // special hide behaviour.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Opens the url in a Chrome custom tab when Chrome offers one, else in the in-app web view.
     */
    public static void openUrl(Context context, String url) {
        // This is the custom tabs service action; setPackage limits the lookup to the single
        // browser package named on the next line.
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        intent.setPackage("com.android.chrome");
        TabsServiceConnection connection = new TabsServiceConnection();
        // Bound only to find out whether the custom tabs service is available.
        boolean bound = context.bindService(intent, connection, 33);
        // Unbinding follows at once because only the boolean result of bindService is needed.
        context.unbindService(connection);
        // bindService returns true when the system found the service and accepted the binding; in
        // that case the link opens as a custom tab.
        if (bound) {
            TabsIntentBuilder builder = new TabsIntentBuilder();
            // The tab slides up from the bottom while the current screen holds still, and the exit
            // bundle below reverses this.
            builder.startAnimationBundle = android.app.ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_bottom, R.anim.hold_still).toBundle();
            Bundle exitBundle = android.app.ActivityOptions.makeCustomAnimation(context, R.anim.hold_still, R.anim.slide_out_bottom).toBundle();
            builder.intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitBundle);
            TabsIntent tabsIntent = builder.build();
            // Starting an activity from a non-Activity context requires NEW_TASK; setFlags
            // replaces any flags the builder had already set.
            tabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            tabsIntent.launchUrl(context, Uri.parse(url));
            return;
        }
        // Used when bindService returned false, meaning no custom tabs service could be bound.
        WebviewActivity.start(context, url);
    }

    /**
     * Fills the count suggestions of the current user from the string array resource,
     * unless the user already has some.
     */
    public static void saveCountSuggestions(Context context) {
        CurrentUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Without a signed-in user there is no id to key the rows by, so the method only logs a
        // warning and returns.
        if (user == null) {
            FileLogger.logWarning("Jacquard", "Trying to save count suggesstion db when user is null");
            return;
        }
        String userId = user.getUserId();
        CountSuggestionStore store = GearConfigManager.instance.getLocalDatabase().forUserTags(userId);
        // Seeding happens only for an empty store, so calling this twice inserts each resource
        // string once; the second call only logs.
        if (store.getAll().size() <= 0) {
            for (String name : context.getResources().getStringArray(R.array.count_suggestions)) {
                // Each name in the count_suggestions array becomes one row for this user, marked
                // as not deleted.
                CounterSuggestion suggestion = new CounterSuggestion();
                suggestion.userId = userId;
                suggestion.isDeleted = false;
                suggestion.name = name;
                store.insert(suggestion);
            }
            return;
        }
        FileLogger.logDebug("Jacquard", "Count data is already present for this user!!!");
    }

    public static void storePreferenceValue(String value) {
        // Writes through a fresh PreferencesHolder built from the application context, so no
        // caller context is needed.
        new PreferencesHolder(JQAbilityApplication.appContext).store.setAssertionValue(value);
    }

    public static void showErrorToast(Context context) {
        // A null context is silently ignored rather than throwing.
        if (context != null) {
            Toast.makeText(context, R.string.error_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces urls in the given text view with link spans.
     *
     * @deprecated Use viewmodel implementation
     */
    @Deprecated
    public static void replaceUrlSpans(TextView textView, String feature, String step) {
        // Copies the text into a new SpannableString so spans can be edited even when getText
        // returns a non-spannable CharSequence.
        Spannable spannableString = new SpannableString(textView.getText());
        URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        // Each URLSpan is swapped in place: the same start and end are reused, and the new span
        // carries the original URL plus the feature and step.
        for (URLSpan span1 : spans) {
            int spanStart = spannableString.getSpanStart(span1);
            int end = spannableString.getSpanEnd(span1);
            spannableString.removeSpan(span1);
            LearnMoreLinkSpan linkSpan = new LearnMoreLinkSpan(span1.getURL(), feature, step);
            spannableString.setSpan(linkSpan, spanStart, end, 0);
        }
        // The view shows only the copy; until this call the changes are not visible.
        textView.setText(spannableString);
    }

    /**
     * Styles URL spans of the given TextView by replacing each URLSpan with an underlined link span.
     * @param textView TextView whose URLSpans will get styled / changed.
     * @param bold whether the links are also made bold
     * @deprecated Use viewmodel implementation
     */
    @Deprecated
    public static void styleUrlSpans(TextView textView, boolean bold){
        // Same copy-and-swap approach as replaceUrlSpans, but every link becomes an
        // UnderlinedLinkSpan.
        Spannable spannable = new SpannableString(textView.getText());
        URLSpan[] urls = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for(URLSpan url : urls) {
            int start = spannable.getSpanStart(url);
            int end = spannable.getSpanEnd(url);

            // Removing the URLSpan before adding the new span leaves exactly one link span on the
            // range.
            spannable.removeSpan(url);
            spannable.setSpan(new UnderlinedLinkSpan(url.getURL()), start, end, 0);
            if (bold) {
                // The bold span covers the same range as the link; EXCLUSIVE_EXCLUSIVE keeps text
                // typed at either edge from picking up the bold.
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
    }

    public static void connectGear(GearItem gearItem, Activity activity, boolean fumble, boolean pendingUpdate, String actionItem) {
        FileLogger.logDebug(TAG, "Connecting Gear...");
        // When BluetoothUtil reports connections as blocked, nothing happens and no screen opens.
        if (!BluetoothUtil.isConnectionBlocked(activity)) {
            if (gearItem.device != null) {
                // A known device with a direct connection takes the attach path; any other known
                // device takes the reconnect path.
                if (gearItem.device.hasDirectConnection()) {
                    attachGear(gearItem, activity);
                } else {
                    reconnectGear(gearItem, activity, fumble, pendingUpdate, actionItem);
                }
            } else {
                // With no device object, the product type is worked out from the garment's vendor
                // and product ids. Only SNAP_TAG goes to attach; every other type goes to
                // reconnect.
                ProductType2 productType = MediaCounterHelper.getProductType(gearItem.garment.getVendorId(), gearItem.garment.getProductId());
                FileLogger.logDebug(TAG, "Disconnected Gear is of type " + productType.name());
                if (productType == ProductType2.SNAP_TAG) {
                    attachGear(gearItem, activity);
                } else {
                    reconnectGear(gearItem, activity, fumble, pendingUpdate, actionItem);
                }
            }
        }
    }

    /**
     * Deletes every file under the given path but never the directories themselves; the result is
     * true only when every file delete succeeded.
     */
    static boolean deleteRecursively(File sharedPreferencesFileOrDirectory) {
        boolean success = true;
        if (sharedPreferencesFileOrDirectory.isDirectory()) {
            String[] children = sharedPreferencesFileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                // The recursive call comes before success in the condition, so after one failure
                // the remaining children are still visited instead of being skipped by
                // short-circuit evaluation.
                success = deleteRecursively(new File(sharedPreferencesFileOrDirectory, children[i])) && success;
            }
        } else {
            // File.delete returns false for a missing or undeletable file, which turns the overall
            // result false.
            success = sharedPreferencesFileOrDirectory.delete();
        }
        return success;
    }

    public static int dpToPx(int dp) {
        // Multiplies by the system display density and truncates; for example, 10 dp at density
        // 2.625 gives 26.25, which becomes 26 px. System resources ignore any density override set
        // on the app.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Deprecated
    public static boolean isWorkProfile(Context context) {
        boolean isWorkProfile = false;
        // A null context gives false without asking the DevicePolicyManager.
        if (context != null) {
            DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);

            List<ComponentName> activeAdmins = dpm.getActiveAdmins();
            if (activeAdmins != null) {
                for (ComponentName admin : activeAdmins) {
                    String adminPackageName = admin.getPackageName();
                    // The first active admin whose package is a profile owner makes the result
                    // true and ends the loop.
                    if (dpm.isProfileOwnerApp(adminPackageName)) {
                        isWorkProfile = true;
                        FileLogger.logDebug(TAG, "isInWorkProfile = true");
                        break;
                    }
                }
            }
        }

        return isWorkProfile;
    }

    public static boolean hasDisplayCutout(Window window) {
        // DisplayCutout exists from API 28, so older releases always report no cutout.
        if (Build.VERSION.SDK_INT >= 28) {
            // Root insets are null until the decor view is attached, so a call made too early
            // returns false even on a device with a cutout.
            if (window.getDecorView().getRootWindowInsets() != null && window.getDecorView().getRootWindowInsets().getDisplayCutout() != null) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    public static boolean isPackageWhitelisted(Context context) {
        List<String> whilistedPackages = GearWhitelist.getWhitelist(context);
        // True only when this app's own package name is in the list returned by GearWhitelist.
        return whilistedPackages.contains(context.getPackageName());
    }

    public static boolean isValidPostalCode(String zipCode) {
        // checking for null or empty
        if (TextUtils.isEmpty(zipCode)) {
            return false;
        }
        // String.matches must cover the whole string, so the anchors add nothing. "12345AB6789"
        // matches this first form: five digits, one or two capitals, four digits.
        boolean zipMatches = zipCode.matches("^[0-9]{5}[A-Z]{1,2}[0-9]{4}$");
        if (!zipMatches) {
            // The fallback accepts exactly eight digits, for example "12345678"; "1234567" fails
            // both patterns.
            zipMatches = zipCode.matches("^[0-9]{8}");
        }
        return zipMatches;
    }

    /**
     * Checks the format of a given url.
     * @param addr The string to check.
     * @return Returns true if the string contains a proper format, or false otherwise.
     */
    public static boolean isValidUrl(String addr) {
        try {
            new URL(addr);
        } catch (MalformedURLException e) {
            FileLogger.logDebug(TAG, "Given url is malformed - " + addr);
            return false;
        }
        return true;
    }

    /**
     * Links the text matching the given pattern in the text view, styles the links and makes them clickable.
     * @param textView The text view whose text is linked.
     * @param url The regular expression of the text to link
     * @param label The scheme prefixed to the links
     */
    public static void linkifyText(TextView textView, String url, String label) {
        // Linkify adds URLSpans for text matching the given regular expression, with label as the
        // scheme and UrlTransformFilter rewriting each match.
        Linkify.addLinks(textView, Pattern.compile(url), label, null, new UrlTransformFilter(label));
        // This must run after Linkify, because it restyles the URLSpans that Linkify just created.
        styleUrlSpans(textView, true);
        // Without LinkMovementMethod the link spans are drawn but do not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Deprecated
    public static void openPhotosInPlayStore(Context context) {
        // Opens a market: URI with ACTION_VIEW; startActivity throws ActivityNotFoundException
        // when no app handles that scheme.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.apps.photos")));
    }

    public static final String joinWithUnderscore(String str1, String str2) {
        // For example, ("abc", "t1") gives "abc_t1"; a null argument becomes the text "null"
        // through string concatenation.
        return str1 + "_" + str2;
    }

    @Deprecated
    public static void checkDebugBuild() {
        if (!Build.TYPE.equals("userdebug")) {
            Build.TYPE.equals("eng");
        }
    }

    /**
     * Uppercases the first letter of each whitespace-separated word and leaves every other
     * character as it was; "acme corp" becomes "Acme Corp", and "hTC" becomes "HTC".
     */
    private static String capitalizeWords(String str){
        if(TextUtils.isEmpty(str)) {
            return str;
        }

        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            // Non-letters before a word's first letter keep capitalizeNext set, so "1st" becomes
            // "1St". The continue skips the append below because the uppercase letter was already
            // added.
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                // The whitespace itself is still appended below; only the flag is reset.
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    private final String getString(int resId) {
        return resourceProvider.getString(resId);
    }

    private static void attachGear(GearItem firstGear, Context context) {
        // Every state other than 1 opens the reconnect screen; state 1 does nothing.
        if (firstGear.getState() != 1) {
            FileLogger.logVerbose(TAG, "Gear is connected but not attached, starting attach flow");
            OnboardingNavigator.openReconnectSnaptag(context);
        }
    }

    private static void reconnectGear(GearItem firstGear, Context context, boolean fumble, boolean pendingUpdate, String actionItem) {
        // State 3 is checked first, so nothing opens in that state even when pendingUpdate is
        // true.
        if (firstGear.getState() == 3) {
            FileLogger.logVerbose(TAG, "Gear is already Attached, so returning ");
        } else if (pendingUpdate) {
            OnboardingNavigator.openSetupNewTag(context, firstGear.garment.getVendorId(),
                    firstGear.garment.getProductId(), actionItem);
        } else if (firstGear.getState() == 4 || fumble) {
            FileLogger.logVerbose(TAG, "UJT is connected but not attached, starting attach flow");
            OnboardingNavigator.openSetupWithExistingTag(context, firstGear.garment.getVendorId(),
                    firstGear.garment.getProductId(), actionItem);
        } else {
            FileLogger.logVerbose(TAG, "Gear is not Connected, Starting Reconnect Flow");
            OnboardingNavigator.openSetupNewTag(context, firstGear.garment.getVendorId(),
                    firstGear.garment.getProductId(), actionItem);
        }
    }

    /**
     * @return The version code of the app, or -1 if the information cannot be retrieved.
     */
    public static int getAppVersionCode() {
        // Uses the static application context, so this works without a caller context.
        Context context = JQAbilityApplication.appContext;
        PackageManager pm = context.getPackageManager();
        String pkg = context.getPackageName();
        int result = -1;
        // The result stays -1 unless the package manager and a non-empty package name are present
        // and the lookup succeeds.
        if ((pm != null) && (pkg != null) && !pkg.isEmpty()) {
            try {
                android.content.pm.PackageInfo info = pm.getPackageInfo(pkg, 0);
                if (info != null) {
                    // versionCode is the int field, which holds only the lower 32 bits on releases
                    // that use a long version code.
                    result = info.versionCode;
                }
            } catch (PackageManager.NameNotFoundException nne) {
                FileLogger.logErrorWithException(TAG, "Could not find package", nne);
            }
        }
        return result;
    }

    public static int getNavigationBarHeight(Activity activity) {
        Display d = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Real metrics include the system bars, while getMetrics below gives the app's usable
        // area, so the difference is the space the bars take.
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;

        int cutoutHeight = 0;
        if (hasDisplayCutout(activity.getWindow())) {
            // hasDisplayCutout already confirmed that the insets and the cutout are non-null, so
            // these calls are not checked again.
            DisplayCutout cutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            if (!cutout.getBoundingRects().isEmpty()) {
                // Only the first bounding rect is used; a cutout with several rects counts just
                // one of them.
                Rect rect = cutout.getBoundingRects().get(0);
                // If device has cutout layout but cutout rect is not available, then the cutout height will be 0
                cutoutHeight = rect.height();
            }
        }
        // For example, a real height of 2340, a display height of 2196 and an 80 px cutout give
        // 64.
        return realHeight - displayHeight - cutoutHeight;
    }

    /**
     * Convert Pixel to Dp
     */
    public static int pxToDp(int px) {

        // Divides by the system density and truncates, so 26 px at density 2.625 gives 9.9, which
        // becomes 9 dp.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static ComponentName getTopActivityComponent(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks lists only this app's own tasks; the result can be null, which is checked.
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if(appTasks != null) {
            for (ActivityManager.AppTask appTask : appTasks) {
                // The first task whose top activity belongs to this package wins, compared without
                // case; with no match the method returns null.
                if(appTask.getTaskInfo().topActivity != null
                        && context.getPackageName().equalsIgnoreCase(appTask.getTaskInfo().topActivity.getPackageName())) {
                    return appTask.getTaskInfo().topActivity;
                }
            }
        }
        return null;
    }

    public static Drawable loadDrawableFromUri(Context context, Uri uri) {
        Drawable icon = null;
        // try-with-resources closes the stream on both the success path and the exception path.
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            icon = Drawable.createFromStream(stream, uri.toString());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return icon;
    }

    @Deprecated
    public static DialogViewModel2 createGenericDialogInfo(Context context) {
        int dismissal = R.string.dialog_dismiss;
        // The three checks share one condition: above P, meaning API 29 and later, all three texts
        // switch to their variants together.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            dismissal = R.string.dialog_open_settings;
        }

        int closure = R.string.location_closure;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            closure = R.string.location_closure_q;
        }

        int errorMsg = R.string.permission_error_message;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            errorMsg = R.string.permission_error_message_q;
        }

        DialogViewModel2 model = new DialogViewModel2();
        model.title.setValue(context.getString(R.string.bluetooth_permission_message));
        model.message.setValue(context.getText(errorMsg));
        model.positiveText.setValue(context.getString(closure));
        model.negativeText.setValue(context.getString(dismissal));

        return model;
    }

    /**
     * Looks up the ability config value for the given gear, ability and trigger.
     *
     * @param gearSN    serial number of the gear
     * @param abilityId ability id
     * @param triggerId trigger id
     * @param key       key of the config entry
     * @return the value of the entry, or null if there is none
     */
    public static Object getConfigValue2(String gearSN, String abilityId, String triggerId, String key) {
        // A new repository is created on each call.
        AbilityConfigRepository abilityConfigRepository = new AbilityConfigRepository();
        TriggerConfig config = abilityConfigRepository.getConfigurationForAbility(gearSN, abilityId,
                triggerId);
        List<DataEntry> configValue = config.getConfigValue();
        if (configValue != null) {
            for (DataEntry dataEntry : configValue) {
                // The first entry whose key equals the requested key wins; null is returned when
                // there are no entries or no match.
                if (dataEntry.getKey().equals(key)) {
                    return dataEntry.getValue();
                }
            }
        }

        return null;
    }

    @Deprecated
    public static String buildKey(String abilityId, String triggerId) {
        // Gives the same result as joinWithUnderscore; for example, ("A", "T") becomes "A_T".
        return abilityId + "_" + triggerId;
    }

    public static String getAbilityText(String abilityId, String triggerId, String deviceAddress) {
        // Each case builds the summary text for one ability id; an unknown id returns "" from the
        // end of the method.
        switch (abilityId) {
            case "JQ_COMM_VIP":
                String value = FirebaseAuth.getInstance().getCurrentUser().getUserId();
                // Loads the stored contacts of the current user and resolves each one through
                // ContactInfo.lookup by its userId field.
                List<ContactRecord2> contacts = GearConfigManager.instance.getLocalDatabase().contactDaoHolder.getByUserId(value);
                StringBuilder contactBuilder = new StringBuilder();
                for (ContactRecord2 contact : contacts) {
                    ContactInfo found = ContactInfo.lookup(JQAbilityApplication.appContext, contact.userId);
                    if (found != null) {
                        // Only contacts that resolve are joined; names such as "Ann" and "Bo" give
                        // "Ann, Bo", and unresolved contacts leave no extra separator.
                        if (contactBuilder.length() > 0) {
                            contactBuilder.append(", ");
                        }
                        contactBuilder.append(found.getDisplayName());
                    }
                }
                return contactBuilder.toString();

            case "JQ_ILLUMINATE":
                // This local constant selects the collector's item list and is separate from the
                // triggerId parameter used for the config lookup.
                String triggerID = "JQ_ILLUMINATE";
                Object tData = JacquardUtils.getConfigValue2(deviceAddress, abilityId, triggerId,
                        "LOCALJQ_ILLUMINATEJQ_ILLUMINATE_CONFIGURATION");
                // When no config is stored, the summary is empty.
                if (tData == null) {
                    return "";
                }
                AbilityListCollector filter = new AbilityListCollector();
                filter.collectAbilityItems(triggerID);
                for (TagLightColor ability : filter.items) {
                    // The stored value is matched against each item's output enum name; with no
                    // match, break falls through to the final return "".
                    if (ability.output.name().equals(tData)) {
                        return ability.name;
                    }
                }
                break;
            case "JQ_CHIRP_MORE":
                String key = "COUNT_THINGS";
                Object obj = JacquardUtils.getConfigValue2(deviceAddress, abilityId, triggerId, key);
                // The stored COUNT_THINGS value is cast to String and used as the counter key for
                // this gear.
                String counter = (String) obj;
                CloudSyncManager syncManager = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
                CounterStatistics statsStuff = syncManager.getModel(CounterStatistics.class);
                CounterHistory counterForText = statsStuff.getCountConfigForGear(deviceAddress, counter);
                if(counterForText == null) {
                    // This case returns null rather than "" when no counter is found.
                    return null;
                }
                value = counterForText.name;
                return value;
            case "JQ_ASK_ME":
                value = "";
                String id = getCurrentUserId();
                StoredRecord alwaysTogether = GearConfigManager.instance.getLocalDatabase().settingsDao.findStoredRecord(id, triggerId, deviceAddress);
                if(alwaysTogether != null) {
                    // The record's userId field becomes the summary; a missing record or an empty
                    // value falls back to the common "any" string.
                    value = alwaysTogether.userId;
                }
                if (TextUtils.isEmpty(value)) {
                    value = JQAbilityApplication.appContext.getString(R.string.common_any);
                }
                return value;
            case "JQ_PHONE_CALL":
                String result = "";
                String userId = FirebaseAuth.getInstance().getCurrentUser().getUserId();
                List<QuickCallData> quickCalls = GearConfigManager.instance.getLocalDatabase().quickCallDao.findSelected(userId,
                        deviceAddress, triggerId);
                if (!quickCalls.isEmpty()) {
                    // Only the first selected quick call is used: its contact name when set,
                    // otherwise its number; with none selected the result is "".
                    if (TextUtils.isEmpty(quickCalls.get(0).contactName)) {
                        result = quickCalls.get(0).contactNumber;
                    }
                    else {
                        result = quickCalls.get(0).contactName;
                    }
                }
                return result;
            case "JQ_COMPASS_ACTION_CHECK_ETA":
                    // Looks up the place stored for this category and gesture trigger, for the
                    // current user and the active gear serial read from preferences.
                    LocationUpdate locationData = GearConfigManager.instance.getLocalDatabase().placesStore.getPlaceByCategoryGesture(
                            "JQ_COMPASS_ACTION_CHECK_ETA", triggerId,
                            FirebaseAuth.getInstance().getCurrentUser().getUserId(),
                            new PreferencesHolder(GearConfigManager.instance.context).store.getActiveGearSerialNumber());
                    // A missing place or contact name gives the default ETA summary; otherwise
                    // AbilityManager2 builds the place label.
                    if(locationData == null || locationData.contactName == null) {
                        return JQAbilityApplication.appContext.getString(R.string.compass_check_eta_pref_summary_individual);
                    }
                    return AbilityManager2.getLocationLabel(locationData);
            case "JQ_COMPASS_ACTION_GET_DIRECTION":
                LocationUpdate locationData1 = GearConfigManager.instance.getLocalDatabase().placesStore.getPlaceByCategoryGesture(
                        "JQ_COMPASS_ACTION_GET_DIRECTION", triggerId,
                        FirebaseAuth.getInstance().getCurrentUser().getUserId(),
                        new PreferencesHolder(GearConfigManager.instance.context).store.getActiveGearSerialNumber());
                // Same lookup and fallback as the ETA case, but with the category and default
                // summary for directions.
                if(locationData1 == null || locationData1.contactName == null) {
                    return JQAbilityApplication.appContext.getString(R.string.compass_get_dir_pref_summary_individual);
                }
                return AbilityManager2.getLocationLabel(locationData1);

        }
        return "";
    }

    public static String getVersionString(Context context) {
        String versionString = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            String versionName = info.versionName;
            int versionCode = info.versionCode;
            // For example, name "2.1.0" and code 45 give "2.1.0 (45)"; when the package lookup
            // fails the result stays "".
            versionString = versionName + " " + "(" + versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionString;
    }

    /**
     * gets the version name of a build, without anything after the first '-'.
     *
     * @param context
     * @return The version name.
     */
    public static String getVersionName(Context context) {
        String versionName;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // Keeps only the text before the first '-', so "2.1.0-beta" becomes "2.1.0" and
            // "2.1.0" is unchanged.
            versionName = info.versionName.split("-")[0];
        } catch (PackageManager.NameNotFoundException e) {
            FileLogger.logErrorWithException(TAG, e.getMessage(), e);
            versionName = "";
        }
        return versionName;
    }

    public static String getSystemLanguage() {
        String systemLanguage;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // System resources give the device language, not any locale the app overrides;
            // getLanguage returns just the language code, such as "en".
            systemLanguage = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        } else {
            //noinspection deprecation
            systemLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
        }

        return systemLanguage;
    }

    /**
     * @return The user-facing manufacturer and model name for a device.
     */
    public static String getDeviceName() {
        String capitalizedManufacturer = capitalizeWords(Build.MANUFACTURER);
        String model = Build.MODEL;
        // The comparison is case-sensitive and uses the capitalized manufacturer. Manufacturer
        // "acme" with model "Acme X1" gives "Acme X1", while model "x1" gives "Acme x1".
        if (model.startsWith(capitalizedManufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizedManufacturer + " " + model;
        }
    }

    /**
     * Retrieve the eval kit pin for the current user, or the empty string if not present.
     */
    @Deprecated
    public static String getEvalKitPin() {
        MobileUser mobileUser = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
        // A missing user or an empty pin both give "".
        if (mobileUser != null && !TextUtils.isEmpty(mobileUser.getEvalKitPin())) {
            return mobileUser.getEvalKitPin();
        }
        return "";
    }

    /**
     * Joins the names with commas, the last two with the localized conjunction.
     */
    public final String joinPermissionNames(Set<String> names) {
        String result = "";
        // Empty input gives ""; a single name is returned as it is, with no conjunction.
        if (names.isEmpty()) {
            return "";
        }
        int size = names.size();
        // The array follows the set's iteration order, which is sorted when the set comes from
        // getPermissionGroupNames.
        String[] array = names.toArray(new String[size]);
        if (size == 1) {
            return array[0];
        }
        for (int i = 0; i < size; i++) {
            String joined = result + array[i];
            // The loop returns at the second-to-last index. For {A, B, C}, result is "A, " after
            // index 0, joined is "A, B" at index 1, and list_last_join combines it with "C". For
            // {A, B} the format receives "A" and "B".
            if (i == size - 2) {
                return resourceProvider.getFormattedString(R.string.list_last_join, joined, array[i + 1]);
            }
            result = joined + ", ";
        }
        return result;
    }

    public final String firstOrEmpty(List<String> list) {
        // A null or empty list gives "".
        return list != null && !list.isEmpty() ? list.get(0) : "";
    }

    /**
     * @return the configured count things of the count abilities assigned to the given gear.
     */
    public final ArrayList<String> getCountThings(String gearSerialNumber) {
        List<ModeRecipe> assignments = abilityStore.getAbilitiesForDevice(gearSerialNumber);
        List<String> triggerIds = new ArrayList<>();
        for (ModeRecipe assignment : assignments) {
            // Only JQ_CHIRP_MORE assignments contribute trigger ids; the order follows the
            // assignment list.
            if (assignment.getAbilityId().equals("JQ_CHIRP_MORE")) {
                triggerIds.add(assignment.getTrigger().getTriggerId());
            }
        }
        ArrayList<String> countThings = new ArrayList<>();
        for (String triggerId : triggerIds) {
            String countThing = (String) getConfigValue2(gearSerialNumber, "JQ_CHIRP_MORE", triggerId, "COUNT_THINGS");
            // Null or empty COUNT_THINGS values are skipped, and duplicates across triggers are
            // kept.
            if (!TextUtils.isEmpty(countThing)) {
                countThings.add(countThing);
            }
        }
        return countThings;
    }

    /**
     * Maps the permissions to the sorted, distinct names of their groups.
     */
    public final Set<String> getPermissionGroupNames(List<String> permissions) {
        // TreeSet sorts the names and drops duplicates, so READ_ and WRITE_EXTERNAL_STORAGE
        // together yield a single storage name.
        Set<String> names = new TreeSet<>();
        if (permissions.isEmpty()) {
            return names;
        }
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.CAMERA":
                    names.add(getString(R.string.permission_camera));
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    names.add(getString(R.string.permission_storage));
                    break;
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS":
                    names.add(getString(R.string.permission_sms));
                    break;
                case "android.permission.READ_CONTACTS":
                    names.add(getString(R.string.permission_contacts));
                    break;
                case "android.permission.READ_CALL_LOG":
                    names.add(getString(R.string.permission_call_log));
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.ANSWER_PHONE_CALLS":
                    names.add(getString(R.string.permission_answer_calls));
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    names.add(getString(R.string.permission_background_location));
                    break;
                case "permission.NOTIFICATION_ACCESS":
                    names.add(getString(R.string.permission_notification_access));
                    break;
                // Permissions not listed here add no name, so a list of only unknown permissions
                // gives an empty set.
                default:
                    break;
            }
        }
        return names;
    }

    public final void showErrorToast() {
        // Uses the application context, so, unlike the static overload, there is no context
        // argument to check for null.
        Toast.makeText(JQAbilityApplication.appContext, R.string.error_try_again, Toast.LENGTH_SHORT).show();
    }

    public final boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = this.bluetoothAdapter;
        // A null adapter counts as disabled instead of throwing.
        return adapter != null && adapter.isEnabled();
    }

    public final boolean isPackageInstalled(PackageManager manager, String packageName) {
        try {
            // Only whether the lookup succeeds matters; NameNotFoundException means the package is
            // not installed for this user.
            manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final boolean isAppInForeground() {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                // A match needs foreground importance and a process name equal to the injected
                // processName; a null or empty list returns false without logging.
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && info.processName.equals(processName)) {
                    FileLogger.logDebug(TAG, "App in foreground");
                    return true;
                }
            }
            FileLogger.logDebug(TAG, "App not in foreground");
            return false;
        }
        return false;
    }

    public final boolean isInWorkProfile() {
        // Same check as the static isWorkProfile, but with no null-context guard and an early
        // return on the first profile owner.
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        List<ComponentName> activeAdmins = dpm.getActiveAdmins();
        if (activeAdmins == null) {
            return false;
        }
        for (ComponentName admin : activeAdmins) {
            if (dpm.isProfileOwnerApp(admin.getPackageName())) {
                FileLogger.logDebug(TAG, "isInWorkProfile = true");
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the URLSpans of the text with bold, underlined link spans.
     */
    public final Spannable createStyledLinks(CharSequence text) {
        // Like styleUrlSpans with bold always on, but the new spannable is returned instead of
        // being set on a view.
        Spannable spannable = new SpannableString(text);
        int length = spannable.length();
        for (URLSpan url : spannable.getSpans(0, length, URLSpan.class)) {
            int start = spannable.getSpanStart(url);
            int end = spannable.getSpanEnd(url);
            spannable.removeSpan(url);
            spannable.setSpan(new UnderlinedLinkSpan(url.getURL()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public final void checkBuildType(String buildType) {
        if (!buildType.equals("userdebug")) {
            buildType.equals("eng");
        }
    }

    /** The title of an ability category, by the same category ids as getAbilityColor. */
    public final String getCategoryTitle(String categoryId) {
        // Uses the same category ids as getAbilityColor; an unknown id is returned unchanged as
        // its own title.
        switch (categoryId) {
            case "JQ_INTERNAL_MUSIC":
                return resourceProvider.getString(R.string.category_title_music);
            case "JQ_KEEP_TRACK":
                return resourceProvider.getString(R.string.category_title_keep_track);
            case "JQ_COMPASS_NAVIGATION":
                return resourceProvider.getString(R.string.category_title_navigation);
            case "JQ_GOOGLE_ASSISTANT":
                return resourceProvider.getString(R.string.category_title_assistant);
            case "JQ_UTILITIES":
                return resourceProvider.getString(R.string.category_title_utilities);
            case "JQ_ALERTS":
                return resourceProvider.getString(R.string.category_title_alerts);
            default:
                return categoryId;
        }
    }

    public final int getAbilityColor(String abilityId) {
        int colorId;
        switch (abilityId) {
            case "JQ_INTERNAL_MUSIC":
                colorId = R.color.category_music;
                break;
            case "JQ_KEEP_TRACK":
                colorId = R.color.category_keep_track;
                break;
            case "JQ_COMPASS_NAVIGATION":
                colorId = R.color.category_navigation;
                break;
            case "JQ_GOOGLE_ASSISTANT":
                colorId = R.color.category_assistant;
                break;
            case "JQ_UTILITIES":
                colorId = R.color.category_utilities;
                break;
            case "JQ_ALERTS":
                colorId = R.color.category_alerts;
                break;
            default:
                // Unknown ids get the transparent color, so they show no category tint.
                colorId = R.color.transparent;
                break;
        }
        return resourceProvider.getColor(colorId);
    }

    public final Intent getAppSettingsIntent() {
        // Opens the system app-details screen for the package named in the URI; NEW_TASK lets a
        // non-Activity context start it.
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:com.google.android.apps.jacquard")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Makes the first occurrence of the part within the text bold.
     */
    public final Spannable boldSubstring(String text, String part) {
        Spannable spannable = new SpannableString(text);
        // indexOf finds only the first occurrence. For "Hello world" and "world", start is 6 and
        // end is 11.
        int start = text.indexOf(part);
        int end = part.length() + start;
        // start -1 means the part is absent, and end > start excludes an empty part, so in either
        // case the text comes back unstyled.
        if (start != -1 && end > start) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public final GearItem getActiveGear() {
        String serialNumber = gearPreferences.getActiveGearSerialNumber();
        // An empty or missing serial returns null without querying the gear repository.
        if (TextUtils.isEmpty(serialNumber)) {
            FileLogger.logDebug(TAG, "Active gear not found : " + serialNumber);
            return null;
        }
        return gearRepository.getGearBySerial(serialNumber);
    }

    public final AlertDialogViewModel createLocationDialogInfo() {
        AlertDialogViewModel model = new AlertDialogViewModel();
        model.title.setValue(context.getString(R.string.permission_rationale_title));
        // Above P, meaning API 29 and later, uses the Q message; both variants are formatted with
        // an empty argument.
        model.message.setValue(Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                ? resourceProvider.getText(R.string.location_permission_message_q, "")
                : resourceProvider.getText(R.string.location_permission_message, ""));
        model.positiveText.setValue(context.getString(R.string.dialog_continue));
        model.negativeText.setValue(context.getString(R.string.dialog_no));
        return model;
    }

    public final DialogViewModel2 createPermissionDialogInfo(String abilityId) {
        DialogViewModel2 model = new DialogViewModel2();
        model.title.setValue(context.getString(R.string.permission_dialog_title));
        // The message lists the permission groups this ability requires, through
        // getPermissionMessage.
        model.message.setValue(getPermissionMessage(abilityPermissions.getRequiredPermissions(abilityId)));
        model.positiveText.setValue(context.getString(R.string.location_closure));
        model.negativeText.setValue(context.getString(R.string.dialog_dismiss));
        return model;
    }

    public final DialogViewModel2 createPermissionSettingsDialogInfo(String abilityId) {
        DialogViewModel2 model = new DialogViewModel2();
        model.title.setValue(context.getString(R.string.permission_rationale_title));
        // Same message as createPermissionDialogInfo, with different title and button texts.
        model.message.setValue(getPermissionMessage(abilityPermissions.getRequiredPermissions(abilityId)));
        model.positiveText.setValue(context.getString(R.string.permission_dialog_positive));
        model.negativeText.setValue(context.getString(R.string.dialog_no));
        return model;
    }

    public final CharSequence getPermissionRationale(List<String> permissions) {
        Set<String> names = getPermissionGroupNames(permissions);
        String joined = joinPermissionNames(names);
        // No recognised permissions means an empty result, wrapped as a SpannableString.
        if (TextUtils.isEmpty(joined)) {
            return SpannableString.valueOf(joined);
        }
        // Two or more groups use the plural message; a single group uses the notification-access
        // message when that is the group, and the singular message otherwise.
        int messageId = names.size() > 1 ? R.string.permissions_needed_message : names.contains(getString(R.string.permission_notification_access)) ? R.string.notification_access_needed : R.string.permission_needed_message;
        // Uppercases only the first character, using the default locale, so "camera and storage"
        // becomes "Camera and storage".
        String capitalized = joined.substring(0, 1).toUpperCase() + joined.substring(1);
        return resourceProvider.getText(messageId, capitalized);
    }

    public final CharSequence getLocationPermissionMessage(List<String> permissions) {
        if (permissions.isEmpty()) {
            return "";
        }
        // Fine location in the list picks a message that depends on the release, while any other
        // non-empty list gets the background location message.
        if (permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                return resourceProvider.getText(R.string.generic_with_app_name, resourceProvider.getString(R.string.permission_background_location));
            }
            return resourceProvider.getText(R.string.permission_needed_message, resourceProvider.getString(R.string.permission_background_location));
        }
        return resourceProvider.getText(R.string.background_location_message, resourceProvider.getString(R.string.permission_background_location));
    }

    public final CharSequence getPermissionMessage(List<String> permissions) {
        Set<String> names = getPermissionGroupNames(permissions);
        // An empty set returns "" before any message id is chosen.
        if (names.isEmpty()) {
            return "";
        }
        int messageId = R.string.permissions_missing_message;
        // The notification message is used only when notification access is the single group;
        // every other case gets the general missing-permissions message.
        if (names.size() == 1 && names.contains(getString(R.string.permission_notification_access))) {
            messageId = R.string.notification_access_message;
        }
        String joined = joinPermissionNames(names);
        if (TextUtils.isEmpty(joined)) {
            return joined;
        }
        return resourceProvider.getText(messageId, joined);
    }

    /**
     * Retrieve the eval kit pin formatted, or the empty string if not present.
     */
    public final String getEvalKitPinFormatted() {
        MobileUser mobileUser = modelProvider.getModel(MobileUser.class);
        if (mobileUser != null) {
            // PinFormatter receives the pin as stored, and a missing user gives "".
            return PinFormatter.format(mobileUser.getEvalKitPin());
        }
        return "";
    }

    public JacquardUtils(Context context, CloudDataAccess modelProvider, ActivityManager activityManager,
            PreferencesStore gearPreferences, GearManager gearRepository, String processName,
            BluetoothAdapter bluetoothAdapter, ResourceProvider resourceProvider, AbilityManager abilityStore,
            PermissionGate abilityPermissions) {
        this.modelProvider = modelProvider;
        this.activityManager = activityManager;
        this.gearPreferences = gearPreferences;
        this.gearRepository = gearRepository;
        this.processName = processName;
        this.context = context;
        this.bluetoothAdapter = bluetoothAdapter;
        this.resourceProvider = resourceProvider;
        this.abilityStore = abilityStore;
        this.abilityPermissions = abilityPermissions;
    }

    public final boolean isAtLeastAndroid11() {
        // API level 30 is Android 11, so this is true on Android 11 and later.
        return Build.VERSION.SDK_INT >= 30;
    }

    public final boolean isAttached(GearItem gearItem) {
        boolean attached = false;
        if (gearItem != null) {
            // State 1 and state 3 both count as attached; a null item and every other state return
            // false.
            if (gearItem.getState() != 1) {
                if (gearItem.getState() == 3) {
                    return true;
                }
            } else {
                attached = true;
            }
        }
        return attached;
    }
}
