/*
 * Care and cleaning screen for one garment. j reads vendor, product and SKU ids from the
 * arguments. onCreateView sends those ids with the resource language to surveyApi.submitResponse,
 * whose CareInstructionsListener callback sets the subtitle and appends instruction rows to
 * binding.container. Two HintAnimationRunnable instances show or clear the header title as the app
 * bar moves.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class GarmentDetailsFragment extends JqBaseFragment implements View.OnClickListener {

    @FieldBinding
    public ItemBinding binding;
    public ResourceProvider resourceProvider;
    /**
     * Action 0 (the one-argument form) blanks the header title, and action 1 sets it, with
     * animation when it was empty.
     */
    private final Runnable clearTextRunnable = new HintAnimationRunnable(this);
    private String productId;
    private final Runnable showTextRunnable = new HintAnimationRunnable(this, 1);
    private String skuId;
    private String vendorId;

    public GarmentDetailsFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void j(Bundle bundle) {
        super.j(bundle);
        Bundle arguments = getArguments();
        // A missing key reads as null and is passed to the request as is.
        vendorId = arguments.getString("vid");
        productId = arguments.getString("pid");
        skuId = arguments.getString("skuId");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (ItemBinding) DataBinder.inflate(layoutInflater, R.layout.fragment_garment_care_cleaning, viewGroup);
        ItemBinding itemBinding = binding;
        // WeakClickListener routes clicks from the layout to onClick below.
        itemBinding.setClickListener(new WeakClickListener(this));
        TextInputState careViewModel = new TextInputState();
        careViewModel.title.set(getString(R.string.care_instructions_title));
        String vid = vendorId;
        String pid = productId;
        String skuId = this.skuId;
        String language = resourceProvider.getLanguage();
        // The callback holds the same TextInputState instance that is bound below, so its subtitle
        // update lands in the bound state.
        GearConfigManager.instance.serviceHolder.surveyApi.submitResponse(vid, pid, skuId, language, new CareInstructionsListener(this, careViewModel));
        itemBinding.setViewModel(careViewModel);
        itemBinding.header.actionButton.bringToFront();
        // onClick handles only the back control: the header shows no menu.
        itemBinding.header.setActionsHidden(true);
        ScrollableHeaderBinding header = itemBinding.header;
        // showTextRunnable and clearTextRunnable go to createCallback to build the app bar's
        // offset listener.
        header.appBarLayout.addOnOffsetChangedListener(createCallback(10, showTextRunnable, clearTextRunnable));
        return itemBinding.getRoot();
    }

    @Override
    public final void onClick(View view) {
        // Only this view id goes back. backPressed is set before the back stack call.
        if (view.getId() == R.id.back_button) {
            BaseActivity activity = (BaseActivity) requireHostActivity();
            activity.backPressed = true;
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected final String getStatusMessage() {
        // The status message repeats the care title that the header shows.
        return getString(R.string.care_instructions_title);
    }

    @Override
    public final String getCurrentTrigger() {
        return "GARMENT_DETAILS_SCREEN";
    }
}
