package com.google.jacquard.app.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.google.jacquard.app.R;

import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.DataBinder;
import unnamed.FileLogger;
import unnamed.ListPagerAdapter;
import unnamed.PagerBinding;
import unnamed.RefreshTokenManager;
import unnamed.ResourceProvider;
import unnamed.ServiceApi;
import unnamed.ToggleStates;
import unnamed.TutorialPagerAdapter;
import unnamed.ViewPagerIndicatorListener;
import unnamed.WhatsNewAccessibilityRunnable;
import unnamed.WhatsNewItemsCallback;
import unnamed.WhatsNewPageChangeListener;

/**
 * Pages through what is new in this version: the pages come from the cloud config when the
 * session enables it, else from the app's own tutorial pages.
 */
public class WhatsNewUpdatesActivity extends BaseActivity implements View.OnClickListener {

  public static final String TAG = WhatsNewUpdatesActivity.class.getSimpleName();

  public PagerBinding binding;
  public ListPagerAdapter pagerAdapter;
  public TutorialPagerAdapter legacyAdapter;
  /** The number of pages. */
  public int configState;

  // Injected by ActivityInjector.
  public ServiceApi cloudConfigClient;
  public ResourceProvider configProvider;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBinder.setContentView(this, R.layout.whats_new_updates_activity);
    binding.setViewModel(new ToggleStates());
    binding.setClickListener(this);
    binding.pager.addOnPageChangeListener(new WhatsNewPageChangeListener(this));
    binding.pager.addOnPageChangeListener(new ViewPagerIndicatorListener(binding.indicator));
    if (session.isWhatsNewCloudConfigEnabled()) {
      // WhatsNewItemsCallback sets the adapter once the items arrive.
      cloudConfigClient.fetchWhatsNewItems(RefreshTokenManager.buildSegmentAbilityList(),
          getAppVersion(), Locale.getDefault().toLanguageTag(), new WhatsNewItemsCallback(this));
    } else {
      legacyAdapter = new TutorialPagerAdapter(this);
      binding.pager.setAdapter(legacyAdapter);
      configState = legacyAdapter.getCount();
      showPageCount();
    }
    binding.frame.post(new WhatsNewAccessibilityRunnable(this));
  }

  /** Gives the page indicator one dot for each of the configState pages, the first selected. */
  public void showPageCount() {
    binding.indicator.count = configState;
    binding.indicator.setCount(configState);
    binding.indicator.setSelectedPosition(0);
  }

  /** The app version: the part of the version name before the first '-'. */
  private String getAppVersion() {
    try {
      return getPackageManager().getPackageInfo(getPackageName(), 0).versionName.split("-")[0];
    } catch (PackageManager.NameNotFoundException e) {
      FileLogger.logError(TAG, "get appVersion Exception : " + e);
      return "";
    }
  }

  @Override
  public void onClick(View view) {
    int page = binding.pager.getCurrentItem();
    if (view == binding.prevButton) {
      binding.pager.setCurrentItem(page - 1);
    } else if (view == binding.nextButton) {
      binding.pager.setCurrentItem(page + 1);
    } else {
      // The skip and play buttons close the screen.
      finish();
    }
  }

  @Override
  protected int getLayoutResId() {
    return 0;
  }
}
