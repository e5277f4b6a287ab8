package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The tutorial of a legacy Levi's snap tag, shown in place of the SKU gesture tutorial: a pager of
 * tutorial pictures and a back button. The argument tells whether it was opened from onboarding.
 */
public final class LegacySnapTagFragment extends OnboardingBaseFragment implements View.OnClickListener {
  public static final String TAG = LegacySnapTagFragment.class.getSimpleName();

  public static LegacySnapTagFragment newInstance(boolean fromOnboarding) {
    LegacySnapTagFragment fragment = new LegacySnapTagFragment();
    Bundle args = new Bundle();
    args.putBoolean("from_onboarding", fromOnboarding);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewPagerBinding binding =
        (ViewPagerBinding) DataBinder.inflate(inflater, R.layout.fragment_snaptag_tutorial, container);
    binding.setClickListener(this);
    binding.viewPager.setAdapter(new ImagePagerAdapter2(inflater.getContext()));
    return binding.getRoot();
  }

  @Override
  public final void onClick(View view) {
    // Only the back button has this listener.
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  @Override
  public final String getCurrentTrigger() {
    return "LEGACY_SNAP_TAG_TUTORIAL";
  }

  @Override
  protected final String getStatusMessage() {
    return null;
  }
}
