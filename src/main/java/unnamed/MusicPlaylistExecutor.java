/*
 * Ability that starts the assistant with one playlist request built from stored preferences and at
 * once reports success with the good-gesture pattern. stop sends the assistant stop request before
 * running the base stop.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.jacquard.app.JQAbilityApplication;

import javax.inject.Inject;

public final class MusicPlaylistExecutor extends BaseAbility {

  private static final String TAG = "MusicPlaylistExecutor";

  @Inject
  public AssistantLauncher assistantUtils;

  /**
   * The context must be the JQAbilityApplication; any other Context fails the cast.
   */
  public MusicPlaylistExecutor(Context cx) {
    injectDagger(((JQAbilityApplication) cx).appComponent);
  }

  @Override
  protected void injectDagger(AbilityApplicationComponent component) {
    component.inject(this);
  }

  @Inject
  public PreferencesStore jqSharedPrefs;

  @Override
  public void execute(Bundle arguments, ExecutionCallback callback) {
    FileLogger.logDebug(TAG, "Music Playlist called.");
    // The only query comes from getPlaylistDescription over jqSharedPrefs, so injection must have
    // filled jqSharedPrefs before execute runs.
    AssistantLauncher.launchAssistant(arguments.getString("arg_2"), getAbility_data().getAbility_id(),
            AccountsUtil.newArrayList(AssistantLauncher.getPlaylistDescription(jqSharedPrefs)),
            true);
    ExecutionResult result = new ExecutionResult();
    result.setSuccess(true);
    setAbilityPattern(arguments.getString("arg_2"), result,
            LedPattern.GESTURE_GOOD);
    callback.onExecutionComplete(result);
  }

  @Override
  public boolean isNotificationPermissionRequired(String action) {
    return true;
  }

  @Override
  public void stop() {
    String ability_id = getAbility_data().getAbility_id();
    AssistantLauncher.launchStopAssistant();
    super.stop();
  }
}
