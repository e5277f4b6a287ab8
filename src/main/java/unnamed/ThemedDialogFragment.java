package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ThemedDialogFragment extends mw {

    @Override
    public Dialog d(Bundle savedInstanceState) {
        // Subclasses pick the dialog theme by overriding c(), as AbilityDialogFragment does.
        return new ThemedDialog(A(), c());
    }
}
