/*
 * Static helpers that find abilities and gesture options by id and build SkinnedDialog popups.
 * Every dialog builder ends in showDialog, which keeps one static currentDialog, so building a new
 * dialog dismisses the one still showing. The builders inflate a layout and bind a
 * DialogViewModel2 holding the title, message and button texts. Some builders also wire button
 * listeners on the dialog they return. createDefaultDialog calls createDialogWithMessage, which
 * calls createSimpleDialog, which calls createLinkDialog, so these share one layout and one model
 * setup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DialogHelper {
    /**
     * Scans the registry's whole list with no early exit, so if two abilities share an id, the
     * last one wins; returns null when none matches.
     */
    public static final AbilityBase findAbilityById(String abilityId) {
        AbilityEngine engine = AbilityEngine.getInstance();
        AbilityRepository storage = engine.abilityStorage;
        AbilityRegistry instance = AbilityRegistry.getInstance();
        List<AbilityBase> abilities = instance.abilities;
        AbilityBase ability = null;
        Iterator<AbilityBase> iterator = abilities.iterator();
        while (iterator.hasNext()) {
            AbilityBase candidate = iterator.next();
            if (candidate.getAbility_data().getAbility_id().equals(abilityId) == true) {
                ability = candidate;
            }
        }
        return ability;
    }

    /**
     * Searches each trigger's option list. The break leaves only the inner loop, so if the key
     * appears under several triggers, the option from the last trigger in the map's key order is
     * returned, or null if none matches.
     */
    public static final GestureOption findEntryById(String entryId) {
        GestureOption gestureOption = null;
        ResourceProvider helper = new ResourceProvider(JQAbilityApplication.appContext);
        GestureMapper instance = GestureMapper.getInstance(helper);
        ArrayMap<TriggerType, ArrayList<GestureOption>> map = instance.gestureMap;
        Iterator<TriggerType> triggerIterator = map.keySet().iterator();

        while (triggerIterator.hasNext()) {
            List<GestureOption> options = map.get(triggerIterator.next());
            int index = 0;

            for (int size = options.size(); index < size; ++index) {
                GestureOption option = options.get(index);
                if (option.key.equals(entryId)) {
                    gestureOption = option;
                    break;
                }
            }
        }

        return gestureOption;
    }

    /**
     * Shared by every builder; it still refers to the last dialog created after that dialog is
     * dismissed.
     */
    private static SkinnedDialog currentDialog;

    /**
     * Dismisses the dialog currently showing, if any, and shows the given view in a new
     * transparent SkinnedDialog. Use this method for making custom dialogs.
     */
    public static SkinnedDialog showDialog(final Context context, final View view) {
        // The old dialog is dismissed before the new one is made, so dialogs built here do not
        // stack.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        currentDialog = new SkinnedDialog(context);
        // If the dialog has no window, the background keeps its default instead of becoming
        // transparent.
        if (currentDialog.getWindow() != null) {
            currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // No show() call is made here; PermissionHelper, for example, calls show() on the dialog
        // that createDialog returns.
        currentDialog.setContentView(view);
        return currentDialog;
    }

    /**
     * A touch outside never cancels this dialog, and both buttons are always set, even when their
     * listeners are null; the checkbox listener is attached only when it is non-null.
     */
    public static SkinnedDialog createCheckboxDialog(Context context,
                                                     DialogViewModel2 n, CompoundButton.OnCheckedChangeListener checked, View.OnClickListener positive, View.OnClickListener negative) {
        AbstractCheckableButtonsBinding binding = (AbstractCheckableButtonsBinding) BindingInflater.inflate(
                LayoutInflater.from(context), R.layout.skinned_dialog_open_maps_v2, null);
        binding.setItem(n);
        SkinnedDialog dialog = showDialog(context, binding.root);
        // The lookup must come after showDialog, because the checkbox is found inside the inflated
        // root that showDialog sets as the content view.
        CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.hide_toggle_checkbox);
        if (checked != null) {
            checkBox.setOnCheckedChangeListener(checked);
        }
        dialog.setPositiveButton(n.positiveText.value, positive);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setNegativeButton(n.negativeText.value, negative);
        return dialog;
    }

    /**
     * cancelable only controls whether a touch outside closes the dialog; the negative button is
     * added only when its listener is non-null, while the positive button is always set.
     */
    public static SkinnedDialog createDialog(final Context context, final
    DialogViewModel2 viewModel,
                                            final View.OnClickListener positiveListener,
                                            final View.OnClickListener negativeListener,
                                            final boolean cancelable) {
        DualButtonBinding binding = (DualButtonBinding) BindingInflater.inflate(LayoutInflater.from
                (context), R.layout.confirmation_dialog, null);
        binding.setModel(viewModel);
        SkinnedDialog dialog = showDialog(context, binding.root);
        dialog.setPositiveButton(viewModel.positiveText.value, positiveListener);
        dialog.setCanceledOnTouchOutside(cancelable);
        if (negativeListener != null) {
            dialog.setNegativeButton(viewModel.negativeText.value, negativeListener);
        }
        return dialog;
    }

    /**
     * The id resolves to the model's positive text, while the title and message are fixed error
     * strings. The buttons are then set to the "got it" and "not now" strings, with the given
     * listener and DialogClickListener.NEGATIVE_CLICK.
     */
    public static SkinnedDialog createDialogWithMessage(Context context, int id, final
    View.OnClickListener clickListener) {
        SkinnedDialog dialog = createSimpleDialog(
                context.getString(id),
                context.getString(R.string.dialog_not_now),
                context.getString(R.string.error_dialog_title),
                context.getString(R.string.error_dialog_message), context);
        dialog.setPositiveButton(context.getString(R.string.dialog_got_it), clickListener);
        dialog.setNegativeButton(context.getString(R.string.dialog_not_now), DialogClickListener.NEGATIVE_CLICK);
        return dialog;
    }

    public static SkinnedDialog createDefaultDialog(Context context, View.OnClickListener listener) {
        // Passing R.string.dialog_got_it as the id makes the model's positive text match the
        // positive button label.
        return DialogHelper.createDialogWithMessage(context, R.string.dialog_got_it, listener);
    }

    /**
     * Only the texts are set; no button listeners are attached, so the caller wires them on the
     * returned dialog.
     */
    public static SkinnedDialog createTextDialog(Context context, String positiveBtnText,
                                                 String negativeBtnText, String title, String message) {
        DialogViewModel2 model = new DialogViewModel2();
        model.negativeText.set(negativeBtnText);
        model.positiveText.set(positiveBtnText);
        model.title.set(title);
        model.message.set(message);
        DualButtonBinding binding = (DualButtonBinding) BindingInflater.inflate(LayoutInflater.from(context),
                R.layout.confirmation_dialog, null);
        binding.setModel(model);
        return showDialog(context, binding.root);
    }

    public static SkinnedDialog createSimpleDialog(String positiveBtnLabel, String negativeBtnLabel,
                                                   String title, String message, Context
                                                           context) {
        // Always linkable, so links in the title respond to taps.
        return createLinkDialog(positiveBtnLabel, negativeBtnLabel, title, message, context, true);
    }

    public static SkinnedDialog createLinkDialog(String positiveBtnLabel, String negativeBtnLabel,
                                                 String title, String message, Context context, boolean linkable) {
        DialogViewModel2 model = new DialogViewModel2();
        model.negativeText.set(negativeBtnLabel);
        model.positiveText.set(positiveBtnLabel);
        model.title.set(title);
        model.message.set(message);
        DualButtonBinding binding = (DualButtonBinding) BindingInflater.inflate(LayoutInflater.from(context),
                R.layout.confirmation_dialog, null);
        // With linkable, LinkMovementMethod lets links in titleText be tapped; otherwise titleText
        // is made not clickable. This happens before the model is bound.
        if (linkable) {
            binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.titleText.setClickable(false);
        }
        binding.setModel(model);
        return showDialog(context, binding.root);
    }

    /**
     * Wraps the given source in a new ViewModelHolder on each call.
     */
    public static final ViewModelHolder createViewModel(ViewModelSource viewModelSource) {
        return new ViewModelHolder(viewModelSource);
    }
}
