package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * The dialog that a screen shows for a StatusDialogData: title, message, the two buttons and, for
 * the audio education dialog, a "don't show again" box. It stays active until the snack bar
 * controller dismisses it.
 */
public class StatusDialog extends Dialog {
    public final StatusDialogData data;
    public final Views binding;
    private boolean active = true;

    /** The views of the dialog's layout. */
    public static final class Views {
        public final TextView title;
        public final TextView message;
        public final CheckBox dontShowAgain;
        public final Button positiveButton;
        public final Button negativeButton;

        Views(Dialog dialog) {
            title = (TextView) dialog.findViewById(R.id.dialog_title);
            message = (TextView) dialog.findViewById(R.id.dialog_message);
            dontShowAgain = (CheckBox) dialog.findViewById(R.id.dont_show_again);
            positiveButton = (Button) dialog.findViewById(R.id.dialog_ok);
            negativeButton = (Button) dialog.findViewById(R.id.dialog_cancel);
        }
    }

    public StatusDialog(Context context, StatusDialogData data) {
        super(context);
        this.data = data;
        setContentView(R.layout.skinned_dialog);
        binding = new Views(this);
        setCancelable(data.cancelable);
        setText(binding.title, data.titleResId);
        setText(binding.message, data.messageResId);
        // The extra line (such as a help link) follows the message, with its web links tappable.
        if (!TextUtils.isEmpty(data.message)) {
            binding.message.append(binding.message.length() > 0 ? "\n" + data.message : data.message);
            Linkify.addLinks(binding.message, Linkify.WEB_URLS);
            binding.message.setVisibility(View.VISIBLE);
        }
        // Only the audio education dialog reads the "don't show again" box.
        binding.dontShowAgain.setVisibility(data.listener instanceof AudioEducationCallback ? View.VISIBLE : View.GONE);
        setText(binding.positiveButton, data.positiveButtonResId);
        setText(binding.negativeButton, data.negativeButtonResId);
        binding.negativeButton.setVisibility(data.showNegativeButton || data.negativeButtonResId != 0 ? View.VISIBLE : View.GONE);
        final DialogListener listener = data.listener;
        if (listener != null) {
            binding.positiveButton.setOnClickListener(v -> listener.onPositiveClick(this));
            binding.negativeButton.setOnClickListener(v -> listener.onNegativeClick(this));
            setOnCancelListener(d -> listener.onDismiss());
            setOnShowListener(d -> listener.onShow(this));
        } else {
            binding.positiveButton.setOnClickListener(v -> dismiss());
            binding.negativeButton.setOnClickListener(v -> dismiss());
        }
    }

    private static void setText(TextView view, int resId) {
        if (resId != 0) {
            view.setText(resId);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public final void setActive(boolean active) {
        this.active = active;
    }
}
