/*
 * Ability that launches the assistant with a list of briefing queries. execute logs an analytics
 * event when a gear item matches arg_2 and takes queries from the ability configuration's items.
 * With no configured items it falls back to four fixed English queries, then reports success with
 * the good pattern. stop asks the assistant to stop only when MigrationFlags.migrated is set.
 */
package unnamed;

import android.os.Bundle;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class MyDayExecutor extends BaseAbility {

  private static final String TAG = MyDayExecutor.class.getSimpleName();

  @Inject
  public AssistantLauncher assistantUtils;

  public MyDayExecutor() {
    // Without an application context, injection is skipped.
    if (JQAbilityApplication.appContext == null) {
      return;
    }
    injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
  }

  @Override
  protected void injectDagger(AbilityApplicationComponent component) {
    component.inject(this);
  }

  @Override
  public void execute(Bundle arguments, ExecutionCallback callback) {
    GearItem gearItem = getGearItem(arguments.getString("arg_2"));
    if (gearItem != null) {
      AnalyticsManager.instance
              .onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(),
                      gearItem.garment.getSku(), "Ability_my_briefing_triggered",
                      arguments.getString("arg_3"), null));
    }

    String gesture = arguments.getString("arg_2");

    List<String> queries = new ArrayList<>();
    // Each configured item adds its itemValue in order, and duplicates are kept.
    for (MenuItem2 menuItem : getAbilityConfiguration().configItems()) {
      queries.add(menuItem.itemValue());
    }
    // The list is copied into a new ArrayList before launching. With no configured items, the
    // fixed English queries are used whatever the locale.
    if (queries.size() > 0) {
      FileLogger.logDebug(TAG, "execute() :: calling localized queries for my day.");
      AssistantLauncher
              .launchAssistant(gesture, this.getAbility_data().getAbility_id(), new ArrayList<>(queries), true);
    } else {
      FileLogger.logDebug(TAG, "execute() :: calling english queries for my day.");
      AssistantLauncher
              .launchAssistant(gesture, this.getAbility_data().getAbility_id(),
                      AccountsUtil.newArrayList("Tell me about the weather",
                              "Tell me about today's calendar",
                              "Tell me about my commute", "Play news"), true);
    }
    ExecutionResult result = new ExecutionResult();
    result.setSuccess(true);
    setAbilityPattern(arguments.getString("arg_2"), result,
            LedPattern.GESTURE_GOOD);
    // The result message is set to the fully qualified class name.
    result.setMessage(getClass().getName());
    callback.onExecutionComplete(result);
  }

  @Override
  public void stop() {
    FileLogger.logDebug(TAG, "stop() called, voice plate is :: " + MigrationFlags.migrated);
    if (MigrationFlags.migrated) {
      String ability_id = getAbility_data().getAbility_id();
      AssistantLauncher.launchStopAssistant();
    }
  }
}
