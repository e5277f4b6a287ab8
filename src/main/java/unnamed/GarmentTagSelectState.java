package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Asks which tag the new garment is set up with: a new tag or one the user already has. The
 * answer goes forward as setup_with_existing_tag, which SetupTagCheckState reads; close steps
 * back.
 */
public final class GarmentTagSelectState extends OnboardingBaseFragment implements View.OnClickListener {
    public static final String TAG = GarmentTagSelectState.class.getSimpleName();
    @FieldBinding
    public ButtonBarBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBinder.inflate(inflater, R.layout.fragment_add_garment_select_flow, container);
        this.binding.firstButton.setText(R.string.add_garment_new_tag);
        this.binding.secondButton.setText(R.string.add_garment_existing_tag);
        this.binding.setClickHandler(new WeakClickListener(this));
        return this.binding.root;
    }

    @Override
    public final void onClick(View view) {
        if (view == this.binding.closeButton) {
            getChargingTipsListener().goBack();
            return;
        }
        // The gear picked before (vid, pid) goes on with the choice, for the tag screens after.
        Bundle args = new Bundle(getArguments());
        args.putBoolean("setup_with_existing_tag", view == this.binding.secondButton);
        getChargingTipsListener().goForwardWithArgs(args);
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.add_garment_select_status);
    }

    @Override
    public final String getCurrentTrigger() {
        return "ADD_GARMENT_TAG_SELECT_SCREEN";
    }
}
