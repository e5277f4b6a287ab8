/*
 * Handles the three streams that GearTypeSelectFragment subscribes to, with the mode field
 * choosing how the incoming object is cast and handled. Mode 0 receives navigation actions and
 * either goes back or opens the code-entry dialog. Mode 1 receives eval-kit responses and either
 * shows errors or closes that dialog. Any other mode receives assignment outcomes and moves
 * onboarding forward or shows a product dialog. Each branch switches on an enum ordinal, so the
 * order of the enum constants is part of the contract.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public final class GearSelectionHandler implements EventListener {
    public final GearTypeSelectFragment fragment;
    /**
     * Defaults to 0 with the one-argument constructor; the fragment passes 1 for its events stream
     * and 2 for its commands stream.
     */
    private int mode;

    public GearSelectionHandler(GearTypeSelectFragment gearTypeSelectFragment) {
        this.fragment = gearTypeSelectFragment;
    }

    public GearSelectionHandler(GearTypeSelectFragment gearTypeSelectFragment, int mode) {
        this.mode = mode;
        this.fragment = gearTypeSelectFragment;
    }

    @Override
    public final void accept(Object obj) {
        // The cast in each branch must match the stream the handler was subscribed to; a wrong
        // type throws ClassCastException.
        switch(this.mode) {
            case 0:
                GearTypeSelectFragment gearTypeSelectFragment = this.fragment;
                EvalKitAction evalKitAction = (EvalKitAction) obj;
                EvalKitAction evalKitAction2 = EvalKitAction.BACK;
                EvalKitResult evalKitResult = EvalKitResult.EMPTY_EVAL_KIT;
                ProductOnboardingState productOnboardingState = ProductOnboardingState.IS_SNAPTAG;
                // Ordinals 0 and 1 both call goBack on the charging-tips listener, which must be
                // non-null, and 2 opens the dialog; later ordinals are ignored, and reordering
                // EvalKitAction changes which action does what.
                switch (evalKitAction.ordinal()) {
                    case 0:
                    case 1:
                        gearTypeSelectFragment.getChargingTipsListener().goBack();
                        return;
                    case 2:
                        ActivityBase hostActivity = gearTypeSelectFragment.getHostActivity();
                        String submitText = gearTypeSelectFragment.getString(R.string.scan_code);
                        String cancelText = gearTypeSelectFragment.getString(R.string.cancel_text);
                        String titleText = gearTypeSelectFragment.getString(R.string.enter_code);
                        String instructionsText = gearTypeSelectFragment.getString(R.string.code_entry_instructions);
                        DialogViewModel2 dialogViewModel2 = new DialogViewModel2();
                        dialogViewModel2.negativeText.set(cancelText);
                        dialogViewModel2.positiveText.set(submitText);
                        dialogViewModel2.title.set(titleText);
                        dialogViewModel2.message.set(instructionsText);
                        // The inflated view has no parent and is passed to
                        // DialogHelper.showDialog; the returned dialog is kept on the fragment so
                        // showError and the response branch can find its views.
                        AbstractDialogBinding dialogBinding = (AbstractDialogBinding) DataBinder.inflate(LayoutInflater.from(hostActivity), R.layout.dialog_enter_code, null);
                        dialogBinding.setViewModel(dialogViewModel2);
                        gearTypeSelectFragment.evalKitDialog = DialogHelper.showDialog(hostActivity, dialogBinding.root);
                        EditText editText = (EditText) gearTypeSelectFragment.evalKitDialog.findViewById(R.id.enter_code_edit_text);
                        AppCompatButton appCompatButton = (AppCompatButton) gearTypeSelectFragment.evalKitDialog.findViewById(R.id.dialog_enter_code_submit);
                        TextView textView = (TextView) gearTypeSelectFragment.evalKitDialog.findViewById(R.id.enter_code_status_text);
                        View findViewById = gearTypeSelectFragment.evalKitDialog.findViewById(R.id.progress);
                        // Only the inner spinner is hidden here; the container itself is hidden
                        // later by showError and by a successful response.
                        findViewById.findViewById(R.id.spinner).setVisibility(8);
                        SkinnedDialog dialog = gearTypeSelectFragment.evalKitDialog;
                        String buttonText = gearTypeSelectFragment.getString(R.string.scan_code);
                        View.OnClickListener submitListener = new SubmitInputClickListener(gearTypeSelectFragment, editText, findViewById);
                        Button submitButton = (Button) dialog.findViewById(R.id.dialog_enter_code_submit);
                        buttonText.isEmpty();
                        submitButton.setText(buttonText);
                        submitButton.setContentDescription(buttonText.toLowerCase());
                        // Submission goes through SubmitInputClickListener with the field and
                        // progress view, the same pair the editor-action listener receives, so the
                        // button and the keyboard action share their inputs.
                        submitButton.setOnClickListener(submitListener::onClick);
                        dialog.setNegativeButton(gearTypeSelectFragment.getString(R.string.cancel_text), new DismissDialogListener(gearTypeSelectFragment));
                        // Back presses and outside taps do not close the dialog; the negative
                        // button and a successful response do.
                        dialog.setCancelable(false);
                        dialog.show();
                        gearTypeSelectFragment.evalKitDialog.getWindow().setSoftInputMode(5);
                        // The watcher clears error styling on each edit and enables submit only at
                        // CODE_LENGTH characters.
                        editText.addTextChangedListener(new CodeTextWatcher(gearTypeSelectFragment, textView, editText, appCompatButton));
                        editText.setOnEditorActionListener(new InputEditorActionListener(gearTypeSelectFragment, editText, findViewById));
                        return;
                    default:
                        return;
                }
            case 1:
                GearTypeSelectFragment gearTypeSelectFragment2 = this.fragment;
                EvalKitResponse evalKitResponse = (EvalKitResponse) obj;
                EvalKitAction evalKitAction3 = EvalKitAction.BACK;
                EvalKitResult evalKitResult2 = EvalKitResult.EMPTY_EVAL_KIT;
                ProductOnboardingState productOnboardingState2 = ProductOnboardingState.IS_SNAPTAG;
                // Ordinal 0 shows the status as an error inside the dialog, 2 shows the message,
                // and 1 closes the dialog.
                switch (evalKitResponse.getResult().ordinal()) {
                    case 0:
                        gearTypeSelectFragment2.showError(evalKitResponse.getStatus());
                        return;
                    case 1:
                        SkinnedDialog skinnedDialog = gearTypeSelectFragment2.evalKitDialog;
                        // A null dialog is logged and ignored, so a response arriving before the
                        // dialog exists has no effect.
                        if (skinnedDialog == null) {
                            FileLogger.logDebug(GearTypeSelectFragment.TAG11, "evalKitDialog is null");
                            return;
                        } else {
                            skinnedDialog.dismiss();
                            gearTypeSelectFragment2.evalKitDialog.findViewById(R.id.progress).setVisibility(8);
                            return;
                        }
                    case 2:
                        gearTypeSelectFragment2.showError(evalKitResponse.getMessage());
                        return;
                    default:
                        return;
                }
            default:
                GearTypeSelectFragment gearTypeSelectFragment3 = this.fragment;
                AssignOutcome assignOutcome = (AssignOutcome) obj;
                // Outcomes are dropped while the fragment has no charging-tips listener; otherwise
                // the attach timer restarts before any branch runs.
                if (gearTypeSelectFragment3.getChargingTipsListener() != null) {
                    gearTypeSelectFragment3.analytics4.restart(TimedEvent.PRODUCT_SELECT_UJT_ATTACH);
                    EvalKitAction evalKitAction4 = EvalKitAction.BACK;
                    EvalKitResult evalKitResult3 = EvalKitResult.EMPTY_EVAL_KIT;
                    ProductOnboardingState productOnboardingState3 = ProductOnboardingState.IS_SNAPTAG;
                    // Ordinal 0 goes forward with the primary bundle, 1 only flags UJT selection
                    // without navigating, 2 forwards the fallback bundle, 3 offers a product
                    // dialog and 4 starts the no-product flow.
                    switch (assignOutcome.getSource().ordinal()) {
                        case 0:
                            FileLogger.logDebug(GearTypeSelectFragment.TAG11, "Gear type selected is Snaptag");
                            // Clears the UJT flag before moving forward with the primary outcome's
                            // bundle.
                            gearTypeSelectFragment3.getChargingTipsListener().setUjtSelected(false);
                            gearTypeSelectFragment3.getChargingTipsListener().goForwardWithArgs(assignOutcome.getPrimary().bundle);
                            return;
                        case 1:
                            FileLogger.logDebug(GearTypeSelectFragment.TAG11, "Gear type selected is UJT");
                            gearTypeSelectFragment3.getChargingTipsListener().setUjtSelected(true);
                            return;
                        case 2:
                            if (gearTypeSelectFragment3.getChargingTipsListener() == null) {
                                FileLogger.logDebug(GearTypeSelectFragment.TAG11, "OnBoardingManager is Null");
                                return;
                            }
                            gearTypeSelectFragment3.getChargingTipsListener().goForwardWithArgs(assignOutcome.getFallback().bundle);
                            // The log below runs only when the fallback has onboarding data with
                            // at least one tutorial screen, and it reads only the first screen.
                            if (assignOutcome.getFallback().productOnboarding == null || assignOutcome.getFallback().productOnboarding.getTutorialScreens() == null || assignOutcome.getFallback().productOnboarding.getTutorialScreens().isEmpty()) {
                                return;
                            }
                            String str = GearTypeSelectFragment.TAG11;
                            String valueOf = String.valueOf(((TutorialScreenResponse) assignOutcome.getFallback().productOnboarding.getTutorialScreens().get(0)).getInferenceId());
                            FileLogger.logDebug(str, valueOf.length() != 0 ? " Data Received as ".concat(valueOf) : new String(" Data Received as "));
                            return;
                        case 3:
                            ProductItemModel product = assignOutcome.getSecondary().productItemModel;
                            // The dialog is built only when isActive returns true; otherwise the
                            // outcome is dropped.
                            if (gearTypeSelectFragment3.isActive()) {
                                SkinnedDialog skinnedDialog2 = new SkinnedDialog(gearTypeSelectFragment3.getHostActivity());
                                if (skinnedDialog2.getWindow() != null) {
                                    // Sets the window background to transparent, but only when the
                                    // dialog has a window.
                                    skinnedDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                }
                                skinnedDialog2.setContentView(R.layout.select_product_dialog);
                                skinnedDialog2.setCancelable(false);
                                // Yes hands the product model to ItemClickListener2, and cancel
                                // uses the shared default listener.
                                skinnedDialog2.setPositiveButton(gearTypeSelectFragment3.getString(R.string.yes), new ItemClickListener2(gearTypeSelectFragment3, product));
                                skinnedDialog2.setNegativeButton(gearTypeSelectFragment3.getString(R.string.dialog_cancel), SkinnedDialog.defaultListener);
                                skinnedDialog2.setMessageText(gearTypeSelectFragment3.getString(R.string.device_not_supported));
                                skinnedDialog2.applyTitle(gearTypeSelectFragment3.getString(R.string.select_what_you_want_to_snap));
                                skinnedDialog2.show();
                                return;
                            }
                            return;
                        case 4:
                            FileLogger.logDebug(GearTypeSelectFragment.TAG11, "Starting no product flow #");
                            Bundle bundle = new Bundle();
                            // The next screen receives only the no_product_flow flag, set to true.
                            bundle.putBoolean("no_product_flow", true);
                            gearTypeSelectFragment3.getChargingTipsListener().goForwardWithArgs(bundle);
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
        }
    }
}
