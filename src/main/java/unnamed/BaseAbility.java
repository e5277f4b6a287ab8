/*
 * Shared base for the gesture-triggered abilities, giving subclasses helpers for speech,
 * accessibility announcements, gear and LED-feedback lookups and per-gesture user configuration.
 * Subclasses fill the injected fields through injectDagger, usually from their no-argument
 * constructor. The helpers then read speechComponent, jqGearManager and
 * abilityConfigurationPresenter, so those must be set before any helper or stop runs. The
 * inherited execute variants and lifecycle methods here only log; subclasses override execute with
 * a bundle and callback to do the real work.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.List;

public abstract class BaseAbility extends AbilityBase {
  public SpeechComponent speechComponent;
  public transient GearManager jqGearManager;
  public AbilityConfigSource abilityConfigurationPresenter;

  /**
   * Implementations hand this ability to the component so it can fill the public dependency
   * fields.
   */
  protected abstract void injectDagger(AbilityApplicationComponent abilityApplicationComponent);

  protected void announceForAccessibility(Context context, String text) {
    // Null or whitespace-only text sends nothing; the text is trimmed before the check, so "  " is
    // dropped and " hi " is sent as "hi".
    if (text != null) {
      String data = text.trim();
      if (!TextUtils.isEmpty(data)) {
        AccessibilityManager systemService = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // When accessibility is off, no event is built or sent.
        if (systemService.isEnabled()) {
          AccessibilityEvent obtain = AccessibilityEvent.obtain();
          obtain.setEventType(16384);
          obtain.getText().add(data);
          systemService.sendAccessibilityEvent(obtain);
        }
      }
    }
  }

  @Override
  public void execute(Bundle bundle) {
    Logger.logInfo("JQBaseAbility", "execute");
  }

  @Override
  public void execute(Bundle bundle, ExecutionCallback executionCallback) {
    Logger.logInfo("JQBaseAbility", "execute with listener");
  }

  @Override
  public void executeNotification(ResultHolder2 resultHolder2) {
    Logger.logInfo("JQBaseAbility", "executeNotification");
  }

  @Override
  public void executeSystemNotification(StatusBarNotification statusBarNotification) {
    Logger.logInfo("JQBaseAbility", "handlePhoneNotification");
  }

  /**
   * Looks up the trigger configuration through a repository built anew on each call and returns
   * the value of the first entry whose key equals str4. It returns null, after logging, when the
   * entry list is null or nothing matches.
   */
  protected Object fetchUserConfigurationFromBundle(String str, String str2, String str3, String str4) {
    TriggerConfig configurationForTrigger = new AbilityConfigRepository().getConfigurationForTrigger(str, str2, str3, str4);
    List<DataEntry> configValue = configurationForTrigger.getConfigValue();
    if (configValue != null) {
      for (DataEntry dataEntry : configValue) {
        if (dataEntry.getKey().equals(str4)) {
          return dataEntry.getValue();
        }
      }
    }
    Logger.logInfo(getClass().getName(), "UserConfiguration not found!");
    return null;
  }

  protected Object fetchUserConfigurationFromRecipe(String str, String str2, String str3, String str4) {
    // Unlike the bundle variant, the lookup passes only the first three arguments to the injected
    // presenter; str4 serves only as the entry key to match.
    TriggerConfig configurationForAbility = abilityConfigurationPresenter.getConfigurationForAbility(str, str2, str3);
    List<DataEntry> configValue = configurationForAbility.getConfigValue();
    if (configValue != null) {
      for (DataEntry dataEntry : configValue) {
        if (dataEntry.getKey().equals(str4)) {
          return dataEntry.getValue();
        }
      }
    }
    Logger.logInfo(getClass().getName(), "UserConfiguration not found!");
    return null;
  }

  protected GearItem getGearItem(String str) {
    return jqGearManager.getGearBySerial(str);
  }

  protected boolean isLEDSupressed(String str) {
    Garment garment = jqGearManager.getGearBySerial(str).garment;
    // A null garment counts as not suppressed, so LED feedback is allowed by default.
    boolean z = garment != null && garment.isLEDFeedbackSuppressed();
    StringBuilder sb = new StringBuilder(22);
    sb.append("isLEDSupressed # ");
    sb.append(z);
    Logger.logDebug("JQBaseAbility", sb.toString());
    return z;
  }

  public boolean isNotificationPermissionRequired(String str) {
    return false;
  }

  @Override
  public void pause() {
    Logger.logInfo("Ability Executor", "Pause active behaviors.");
  }

  @Override
  public void resume() {
    Logger.logInfo("Ability Executor", "Resume, paused active behaviors.");
  }

  protected void sendDataToSpeak(String str) {
    sendDataToSpeak(str, null);
  }

  protected void sendPattern(String str, boolean z) {
    // A true flag sends the good-gesture pattern and false the bad one; nothing is sent while LED
    // feedback is suppressed for that serial.
    if (!isLEDSupressed(str)) {
      PatternSender.sendPatternToSerial(JQAbilityApplication.appContext, str, z ? LedPattern.GESTURE_GOOD : LedPattern.GESTURE_BAD);
    }
  }

  protected void setAbilityPattern(String str, ExecutionResult executionResult, LedPattern ledPattern) {
    // When any condition fails, the result keeps whatever pattern it already had.
    if (executionResult != null && !isLEDSupressed(str) && ledPattern != null) {
      executionResult.setPattern(ledPattern);
    }
  }

  @Override
  public void stop() {
    Logger.logInfo("Ability Executor", "Stop active behaviors.");
    // Subclass stop methods call this first, so speechComponent must be injected before stop runs.
    speechComponent.stop();
  }

  /**
   * Leaves the dependency fields unset until injection fills them.
   */
  public BaseAbility() {}

  protected void sendDataToSpeak(String str, SpeechCallback speechCallback) {
    sendDataToSpeak(str, speechCallback, false);
  }

  protected BaseAbility(GearManager gearManager) {
    jqGearManager = gearManager;
  }

  protected void sendDataToSpeak(String str, SpeechCallback speechCallback, boolean z) {
    // All overloads end here; the shorter ones pass a null callback and a false flag.
    speechComponent.speak(SpannableString.valueOf(str), 3, speechCallback, AnimationUtils2.mapToViewType(3), z);
  }
}
