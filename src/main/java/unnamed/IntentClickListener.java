/*
 * Click listener that hands the stored intent to the owner's page navigator result launcher, so
 * the result returns through that launcher.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class IntentClickListener implements View.OnClickListener {

    public final AbilityAssignViewModel5 owner;

    public final Intent intent;

    public IntentClickListener(AbilityAssignViewModel5 owner, Intent i) {
        this.owner = owner;
        this.intent = i;
    }

    @Override
    public final void onClick(View view) {
        this.owner.pageNavigator.resultLauncher.launch(intent);
    }
}
