/*
 * Onboarding screen shown when no tag is found, with a cancel button and a help link. It keeps a
 * start time so it can log how long the screen was open. The duration is logged once on a help tap
 * and once when the view is destroyed, each time with vid and pid from the fragment arguments,
 * defaulting to empty strings.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoTagFoundFragment extends OnboardingBaseFragment implements View.OnClickListener {

    /**
     * Static, so every instance shares it. It is set when the class loads and reset in onCreate2.
     */
    private static long startTimeMillis;
    public EventLogger2 analyticsLogger;

    static {
        NoTagFoundFragment.class.getSimpleName();
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ClickableRowBinding2 binding = (ClickableRowBinding2) DataBinder.inflate(inflater, R.layout.fragment_tag_not_found, container);
        binding.setClickHandler(new WeakClickListener(this));
        return binding.root;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_button) {
            handleBackPress();
        } else if (id == R.id.need_help) {
            Bundle extras = new Bundle();
            // Milliseconds since the last onCreate2, or since the class loaded if onCreate2 has
            // not run.
            extras.putLong("Duration", System.currentTimeMillis() - startTimeMillis);
            extras.putString("Screen", "No Tag Found!");
            analyticsLogger.logWithBundle("NEED_HELP_LINK_TAPPED", extras, arguments.getString("vid", ""), arguments.getString("pid", ""), "");
            // data refers to the same arguments Bundle, so state_id 20 is written into the
            // fragment's own arguments before they are passed forward.
            Bundle data = arguments;
            data.putInt("state_id", 20);
            getChargingTipsListener().goForwardWithArgs(data);
        }
    }

    @Override
    public final void onCreate2(Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public final void onDestroyView2() {
        // Measured from the same start time as the help tap. For example, created at 1000 ms and
        // destroyed at 6000 ms logs a duration of 5000.
        long duration = System.currentTimeMillis() - startTimeMillis;
        Bundle extras = new Bundle();
        extras.putLong("Duration", duration);
        extras.putBoolean("IS_BLUETOOTH_ENABLED", BluetoothUtils.isEnabled());
        analyticsLogger.logWithBundle("SCREEN_NO_TAG_FOUND", extras,
                arguments.getString("vid", ""),
                arguments.getString("pid", ""), "");
        super.onDestroyView2();
    }

    @Override
    protected final String getStatusMessage() {
        return getResources().getString(R.string.not_found_help_supplementary);
    }

    @Override
    public final String getCurrentTrigger() {
        return "UJT_NOT_FOUND_SCREEN";
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }
}
