/*
 * Click listener that starts the Intent carried by an AssistantDialogParams from the
 * BriefingFragment. NavigationEventHandler2 uses it as the dialog's positive button when the app
 * is not installed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class ActionClickListener5 implements View.OnClickListener {
    public final BriefingFragment fragment;
    public final AssistantDialogParams data;

    public ActionClickListener5(BriefingFragment fragment, AssistantDialogParams data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        AssistantDialogParams assistantDialog = data;
        Intent intent = assistantDialog.intent;
        BriefingFragment fragment = this.fragment;
        fragment.startActivity(intent);
    }
}
