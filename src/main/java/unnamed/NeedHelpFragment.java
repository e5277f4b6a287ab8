/*
 * Shows an onboarding help screen with support links and a title naming the product. The title
 * uses the first non-empty value of product_type, product_title and a default string. Both the
 * back button and handleBackPress move on through goForwardWithArgs with buildArguments. The time
 * from onCreate2 to onDestroyView2 is logged as SCREEN_NEED_HELP, together with the vid and pid
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NeedHelpFragment extends OnboardingBaseFragment implements View.OnClickListener {
    public static final String stateKey = "State";
    public static int defaultStateId;
    /**
     * Static, so it is shared by every instance; onCreate2 resets it and onDestroyView2 subtracts
     * it to get the duration.
     */
    public static long sessionStartTime = System.currentTimeMillis();
    public EventLogger2 analytics2;
    private ImageTextsBinding binding;

    /**
     * Returns the fragment's own arguments when there are any, otherwise a bundle with only
     * state_id set to defaultStateId.
     */
    private final Bundle buildArguments() {
        if (this.arguments != null) {
            return this.arguments;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("state_id", defaultStateId);
        return bundle;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.arguments != null) {
            this.arguments.getInt(stateKey, -1);
        }
        this.binding = (ImageTextsBinding) DataBinder.inflate(layoutInflater, R.layout.help_fragment, viewGroup);
        this.binding.setClickListener(new WeakClickListener(this));
        this.binding.helpText.setMovementMethod(LinkMovementMethod.getInstance());
        // The resource text is set first so rewriteUrlSpans has spans to work on, then the
        // rewritten result replaces it.
        this.binding.helpText.setText(R.string.need_help_text);
        CharSequence rewriteUrlSpans = ImageTextUtils.rewriteUrlSpans(this.binding.helpText.getText(), TileFunctions.SUPPORT_URL_HOME);
        this.binding.helpText.setText(rewriteUrlSpans);
        JacquardUtils.styleUrlSpans(this.binding.helpText, true);
        // A missing vid or pid defaults to an empty string.
        JacquardUtils.replaceUrlSpans(this.binding.helpText, this.arguments.getString("vid", ""), this.arguments.getString("pid", ""));
        String string = this.arguments.getString("product_type");
        String string2 = this.arguments.getString("product_title");
        // For example, an empty product_type with a product_title of "Backpack" formats the title
        // with "Backpack".
        if (TextUtils.isEmpty(string)) {
            if (TextUtils.isEmpty(string2)) {
                string = getString(R.string.need_help_default);
            } else {
                string = string2;
            }
        }
        this.binding.titleText.setText(getString(R.string.need_help_title, string));
        return this.binding.root;
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.need_help_status);
    }

    @Override
    public final boolean handleBackPress() {
        // Returns true after navigating, reporting the back press as handled.
        getChargingTipsListener().goForwardWithArgs(buildArguments());
        return true;
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onCreate2(Bundle bundle) {
        super.onCreate2(bundle);
        sessionStartTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroyView2() {
        Bundle bundle = new Bundle();
        bundle.putLong("Duration", System.currentTimeMillis() - sessionStartTime);
        this.analytics2.logWithBundle("SCREEN_NEED_HELP", bundle, this.arguments.getString("vid", ""), this.arguments.getString("pid", ""), "");
        super.onDestroyView2();
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            getChargingTipsListener().goForwardWithArgs(buildArguments());
        }
    }

    @Override
    public final String getCurrentTrigger() {
        return "NEED_HELP_SCREEN";
    }
}
