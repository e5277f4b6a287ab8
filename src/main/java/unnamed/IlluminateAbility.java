/*
 * Turns a gesture into a light pattern chosen from the user's saved setting. The configuration
 * stored under JQ_UTILITY for this ability and gesture is mapped to strobe, blink or constant.
 * When none exists, the constant default is written back so later runs find it. The result always
 * carries the chosen pattern, because setAbilityPattern here skips the LED-suppression check that
 * the base class applies.
 */
package unnamed;

import android.os.Bundle;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.ArrayList;
import java.util.List;

public final class IlluminateAbility extends BaseAbility {
  public static final String JQ_UTILITY = "LOCALJQ_ILLUMINATEJQ_ILLUMINATE_CONFIGURATION";
  public static final String TAG = IlluminateAbility.class.getSimpleName();
  
  public IlluminateAbility() {
    if (JQAbilityApplication.appContext == null) {
      return;
    }
    injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
  }

  private LedPattern getIlluminateConfigValue(String str, String id, String str2) {
    LedPattern ledPattern;
    // The gear serial, ability id and gesture select the configuration; the value is read as a
    // String.
    String illuminateConfig = (String) fetchUserConfigurationFromRecipe(str, id, str2, JQ_UTILITY);
    if (illuminateConfig == null) {
      ledPattern = LedPattern.ILLUMINATE_CONSTANT;
      // Passing the ordinal and reading it back through LedPattern.values() stores the same
      // ILLUMINATE_CONSTANT entry.
      migrateIlluminateSettings(str2, ledPattern.ordinal());
    } else {
      // The stored name is compared with protocol pattern names: STATUS_WOOHOO selects strobe,
      // PATTERN_BIKE_BLINK selects blink and any other value selects constant.
      if (JacquardProtocol.PatternId.STATUS_WOOHOO.name().equals(illuminateConfig)) {
        ledPattern = LedPattern.ILLUMINATE_STROBE;
      } else if (JacquardProtocol.PatternId.PATTERN_BIKE_BLINK.name().equals(illuminateConfig)) {
        ledPattern = LedPattern.ILLUMINATE_BLINK;
      } else {
        ledPattern = LedPattern.ILLUMINATE_CONSTANT;
      }
    }
    return ledPattern;
  }

  private List<DataEntry> getIlluminateUserConfiguration(LedPattern ledPattern) {
    List<DataEntry> arrayList = new ArrayList<>();
    DataEntry dataEntry = new DataEntry();
    dataEntry.setKey(JQ_UTILITY);
    dataEntry.setValue(ledPattern);
    dataEntry.setPIIData(false);
    arrayList.add(dataEntry);
    return arrayList;
  }

  private void migrateIlluminateSettings(String str, int i) {
    String str2 = AbilityConfigRepository.TAG;
    // The entry is assigned to JQ_ILLUMINATE for the given gesture as a single-item list.
    AbilityConfigRepository.assignAbility("JQ_ILLUMINATE", str, getIlluminateUserConfiguration(LedPattern.values()[i]));
  }

  @Override
  public final void execute(Bundle bundle, ExecutionCallback executionCallback) {
    ExecutionResult executionResult = new ExecutionResult();
    executionResult.setMessage(getClass().getName());
    String id = bundle.getString("arg_1");
    String gesture = bundle.getString("arg_3");
    LedPattern illuminateConfigValue = getIlluminateConfigValue(bundle.getString("arg_2"), id, gesture);
    String str2 = "";
    // The pattern name becomes the last value of the analytics event.
    if (illuminateConfigValue != null) {
      str2 = illuminateConfigValue.name();
    }
    GearItem gearBySerial = getGearItem(bundle.getString("arg_2"));
    if (gearBySerial != null) {
      String vendor_id = gearBySerial.garment.getVendorId();
      String product_id = gearBySerial.garment.getProductId();
      String sku = gearBySerial.garment.getSku();
      String gesture2 = bundle.getString("arg_3");
      AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(vendor_id, product_id, sku, "Abiltiy_light_triggered", gesture2, str2));
    }
    executionResult.setSuccess(true);
    setAbilityPattern(bundle.getString("arg_2"), executionResult, illuminateConfigValue);
    executionCallback.onExecutionComplete(executionResult);
  }

  @Override
  protected final void injectDagger(AbilityApplicationComponent abilityApplicationComponent) {
    abilityApplicationComponent.inject(this);
  }

  @Override
  protected final void setAbilityPattern(String str, ExecutionResult executionResult, LedPattern ledPattern) {
    // With no suppression check, the light pattern is set even when LED feedback is suppressed for
    // the garment.
    if (executionResult != null && ledPattern != null) {
      executionResult.setPattern(ledPattern);
    }
  }

  @Override
  public final void stop() {
    super.stop();
  }
}
