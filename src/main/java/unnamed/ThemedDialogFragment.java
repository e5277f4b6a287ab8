package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ThemedDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Subclasses pick the dialog theme by overriding getTheme(), as AbilityDialogFragment does.
        return new ThemedDialog(getContext(), getTheme());
    }
}
