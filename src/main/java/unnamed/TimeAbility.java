/*
 * Speaks the current time, optionally followed by the date, when the time ability is triggered on
 * a gear, and reports the result through the execution callback. execute reads the ability, gear
 * and trigger ids from the bundle and picks a format string that getCurrentDate lazily loads from
 * resources. It then hands the text to sendDataToSpeak, which sets the LED pattern and starts
 * speech. The format strings are cached in fields, so they are loaded once per instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.format.DateFormat;

import com.google.jacquard.app.JQAbilityApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * This ability will speak time
 */
public final class TimeAbility extends BaseAbility {
  private static final String TAG = TimeAbility.class.getSimpleName();
  private static final String FORMATTER_STRING = "hh:mm a";
  public static final String INCLUDE_DATE = "SERVICEJQ_INTERNAL_TIMEINCLUDE_DATE";

  /**
   * Filled either by injection or by the second constructor.
   */
  public Context context;
  public ResourceProvider resourceProvider;
  public AnalyticsCallbacks analyticsApi;
  private String shortTimeFormatString;
  private String fullDateFormatString;
  private SimpleDateFormat timeFormat;

  @SuppressWarnings("unused")
  public TimeAbility() {
    if (JQAbilityApplication.appContext == null) {
      return;
    }
    injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
  }

  /**
   * Lets a caller supply every dependency directly instead of through injection.
   */
  @SuppressWarnings("unused")
  public TimeAbility(Context context, ResourceProvider resourceProvider, AnalyticsCallbacks analyticsApi,
              GearManager jqGearManager, AbilityConfigSource abilityConfigurationPresenter,
              SpeechComponent speechComponent) {
    this.context = context;
    this.resourceProvider = resourceProvider;
    this.analyticsApi = analyticsApi;
    this.jqGearManager = jqGearManager;
    this.abilityConfigurationPresenter = abilityConfigurationPresenter;
    this.speechComponent = speechComponent;
  }

  /**
   * This will fetch the current date and prepare the time and date format strings.
   */
  private Date getCurrentDate() {
    Date currentDate = new Date();

    if (timeFormat == null) {
      timeFormat = new SimpleDateFormat(FORMATTER_STRING);
    }

    // The formatter is created once, but its time zone is reset on every call so that a device
    // zone change takes effect.
    timeFormat.setTimeZone(TimeZone.getDefault());

    if (shortTimeFormatString == null) {
      shortTimeFormatString = resourceProvider.getString(
          R.string.short_time_string_format);
    }

    if (fullDateFormatString == null) {
      fullDateFormatString = resourceProvider.getString(
          R.string.short_date_string_format);
    }
    return currentDate;
  }

  /**
   * This will send speech component to speak user input
   *
   * @param userInput input data which should be spoken out by speech component
   */
  private ExecutionResult sendDataToSpeak(String gearUUID, String userInput) {
    ExecutionResult result = new ExecutionResult();
    // Colons are replaced with spaces before speaking, e.g. "10:30 AM" becomes "10 30 AM".
    if (userInput.contains(":")) {
      userInput = userInput.replace(':', ' ');
    }
    result.setMessage(TimeAbility.class.getName());
    result.setSuccess(true);
    setAbilityPattern(gearUUID, result, LedPattern.GESTURE_GOOD);
    speechComponent.speakWithAnimation(SpannableString.valueOf(userInput),
        3, AnimationUtils2.mapToViewType(3));
    return result;
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public void execute(Bundle bundle, ExecutionCallback executionCallback) {
    String abilityId = bundle.getString("arg_1");
    String triggerId = bundle.getString("arg_3");
    String gearUUID = bundle.getString("arg_2");

    GearItem gearItem = getGearItem(gearUUID);
    if (gearItem != null) {
      analyticsApi.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(),
          gearItem.garment.getProductId(), gearItem.garment.getSku(),
          "Ability_current_time_triggered", bundle.getString("arg_3"),
          null));
    }
    // Only JQ_TIME_SPEAKTIME does any work; for any other id the callback is never invoked.
    if (abilityId.equals("JQ_TIME_SPEAKTIME")) {
      Boolean includeDate = (Boolean) fetchUserConfigurationFromRecipe(
          bundle.getString("arg_2"), abilityId, triggerId,
          INCLUDE_DATE);
      // A missing setting means the time is spoken without the date.
      if (includeDate == null) {
        includeDate = false;
      }

      // Follows the device's locale and 12/24-hour setting.
      String formattedTime = DateFormat.getTimeFormat(context).format(
          Calendar.getInstance().getTime());
      // Must run before the format strings below are read, because it loads them on first use;
      // otherwise they would still be null.
      getCurrentDate();

      String userInput;
      if (includeDate) {
        String formattedDate = java.text.DateFormat.getDateInstance(
            java.text.DateFormat.MEDIUM).format(new Date());
        // The full format takes the time and then the date as its two arguments.
        userInput = String.format(fullDateFormatString, formattedTime, formattedDate);
      } else {
        userInput = String.format(shortTimeFormatString, formattedTime);
      }

      Logger.logDebug(TAG, "timeString: " + userInput);
      executionCallback.onExecutionComplete(
          sendDataToSpeak(bundle.getString("arg_2"), userInput));
    }
  }

  @Override
  protected void injectDagger(AbilityApplicationComponent component) {
    component.inject(this);
  }
}
