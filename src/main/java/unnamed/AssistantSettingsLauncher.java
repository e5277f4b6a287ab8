/*
 * Turns a selected assistant settings entry into a NavigationShowAssistantDialog command on the
 * view model's relay. It builds a settings intent aimed at the Google app's package, carrying the
 * feature name, a source extra and a null account name. Whether the app counts as installed comes
 * from the view model's visibilityFlag. That flag chooses the button label and the intent stored
 * in the dialog params, while the click listener also depends on whether the settings intent
 * resolves to an activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/** Shows the assistant dialog for a selected assistant settings entry. */
public final class AssistantSettingsLauncher implements AssistantSettingsCallback {
  public final AbilityAssignViewModel5 viewModel;

  public AssistantSettingsLauncher(AbilityAssignViewModel5 viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onEntrySelected(String featureName) {
    Relay<AbilityCommand> commands = viewModel.commandRelay;
    // Read once for each selection, so later changes to the flag don't affect a dialog that has
    // already been requested.
    boolean isInstalled = viewModel.visibilityFlag.a;
    // Opens the store listing; it goes into the dialog params only when the app is not installed.
    Intent marketAppIntent = new Intent(Intent.ACTION_VIEW);
    marketAppIntent.setData(Uri.parse("market://details?id=com.google.android.googlequicksearchbox"));
    AssistantSettingsArgsBuilder argsBuilder = new AssistantSettingsArgsBuilder();
    argsBuilder.gsaPackageName = "com.google.android.googlequicksearchbox";
    argsBuilder.featureArguments = new Bundle();
    Bundle entryArguments = argsBuilder.featureArguments;
    if (entryArguments == null) {
      throw new IllegalStateException("Property \"featureArguments\" has not been set");
    }
    entryArguments.putString("extra_assistant_settings_entry_source", "jacquard");
    argsBuilder.featureName = featureName;
    if (argsBuilder.featureArguments == null || argsBuilder.gsaPackageName == null) {
      StringBuilder missing = new StringBuilder();
      if (argsBuilder.featureArguments == null) {
        missing.append(" featureArguments");
      }
      if (argsBuilder.gsaPackageName == null) {
        missing.append(" gsaPackageName");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    AssistantSettingsArgs args =
        new AssistantSettingsArgs(
            argsBuilder.featureName, argsBuilder.featureArguments, argsBuilder.gsaPackageName);
    // Feature arguments are added last with putExtras, so a key in them that repeats one set above
    // would replace that value.
    Intent intent =
        new Intent()
            .setPackage(args.gsaPackageName)
            .setAction("com.google.android.googlequicksearchbox.action.ASSISTANT_SETTINGS")
            .putExtra("account_name", (String) null)
            .putExtra("assistant_settings_feature", args.featureName)
            .putExtras(args.featureArguments);
    // Launching the settings intent needs both the installed flag and an activity that resolves;
    // for example, installed but unresolvable falls back to DialogClickListener.DEFAULT while the
    // label below still reads as open.
    View.OnClickListener onClickListener = (isInstalled && intent.resolveActivity(viewModel.context.getPackageManager()) != null)
            ? new IntentClickListener(viewModel, intent)
            : DialogClickListener.DEFAULT;
    // Installed shows the open label, otherwise the install label; the negative label is always
    // the not-now string.
    String positiveLabel = viewModel.resources.getString(isInstalled ? R.string.assistant_open : R.string.app_install);
    String negativeLabel = viewModel.resources.getString(R.string.dialog_not_now);
    // The settings intent reaches the dialog only through the click listener; the intent field
    // holds an empty Intent when installed and the store intent otherwise.
    AssistantDialogParams assistantParams =
        new AssistantDialogParams(
            isInstalled,
            positiveLabel,
            negativeLabel,
            isInstalled ? new Intent() : marketAppIntent,
            onClickListener);

    commands.accept(new NavigationShowAssistantDialog(assistantParams));
  }
}
