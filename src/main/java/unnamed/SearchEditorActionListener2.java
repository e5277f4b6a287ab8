/*
 * Editor action handler for the counter entry search field. Action ids other than 5 and 6 pass the
 * current text to onSelect and return false. For 5 or 6 with non-blank text, it builds a counter
 * with count 0 and the trimmed name, swaps in an existing history entry whose name is exactly
 * equal, posts it as a CounterSelectedEvent, tags analytics and pops the screen; blank text only
 * hides the keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
  final CounterEntryFragment fragment;

  @Override
  public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
    if (actionId != 6 && actionId != 5) {
      fragment.onSelect(fragment.binding.searchBar.container.getText().toString());
      return false;
    }
    if (fragment.binding.searchBar.container.getText().toString().trim().length() > 0) {
      fragment.hideKeyboard(fragment.binding.searchBar.container);
      CounterHistory counterHistory = new CounterHistory();
      counterHistory.count = 0;
      counterHistory.name = fragment.binding.searchBar.container.getText().toString().trim();
      fragment.eventBus = ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).getModel(CounterStatistics.class);
      for (final CounterHistory existingCounter : fragment.eventBus.counterHistory) {
        // Comparing against the trimmed text means " Cups " matches an entry named "Cups".
        if (Strings.equal(existingCounter.name, fragment.binding.searchBar.container.getText().toString().trim())) {
          counterHistory = existingCounter;
          break;
        }
      }
      EventBus2.getDefault().post(new CounterSelectedEvent(counterHistory));
      GearItem gearItem = fragment.getGarmentStatus();
      if (gearItem != null) {
        fragment.garmentStore.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(),
            "CFG_COUNT_SCREEN_CONFIGURE_CUSTOM", "selection chosen", "typed in new"));
      }
      fragment.popFromBackstack2();
      return true;
    }
    fragment.hideKeyboard(fragment.binding.searchBar.container);
    return true;
  }

  public SearchEditorActionListener2(final CounterEntryFragment fragment) {
    this.fragment = fragment;
  }
}
