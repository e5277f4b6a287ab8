package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;

/**
 * Interact home view pager adapter
 */
public final class InteractPagerAdapter extends FragmentPagerAdapter {
  /**
   * Weak reference to the fragment hosting this adapter.
   */
  private final WeakReference<InteractFragment> hostRef;

  /**
   * @param host InteractFragment which will manage this adapter
   * @param fm   fragment manager
   */
  public InteractPagerAdapter(InteractFragment host, FragmentManager fm) {
    // The host is held weakly so the adapter does not keep a destroyed fragment alive.
    super(fm);
    this.hostRef = new WeakReference<>(host);
  }

  @Override
  public final int getCount() {
    // Two pages: position 0 is the gestures page and 1 the notifications page; getItem() and getPageTitle() must
    // cover the same positions.
    return 2;
  }

  @Override
  public final Fragment getItem(int position) {
    InteractFragment host = hostRef.get();
    if (host != null) {
      switch (position) {
        case 0:
          Fragment fragment = new MainFragment();
          Bundle bundle = new Bundle();
          // MainFragment gets an empty Bundle handed to af(); NotificationsFragment gets none.
          fragment.setArguments(bundle);
          return fragment;
        case 1:
          return new NotificationsFragment();
      }
    }
    // Returns null once the host fragment has been collected, or for a position other than 0 or 1.
    return null;

  }

  @Override
  public final CharSequence getPageTitle(int position) {
    InteractFragment host = hostRef.get();
    if (host == null) {
      return "";
    }
    switch (position) {
      case 0:
        String name = host.getString(R.string.gestures);
        // Pads the title with one space on each side, so "abc" becomes " abc "; the capacity is
        // the name length plus 2.
        return new StringBuilder(String.valueOf(name).length() + 2).append(" ").append(name)
            .append(" ").toString();
      case 1:
        name = host.getString(R.string.notifications);
        return new StringBuilder(String.valueOf(name).length() + 2).append(" ").append(name)
            .append(" ").toString();
      default:
        return "";
    }
  }
}
