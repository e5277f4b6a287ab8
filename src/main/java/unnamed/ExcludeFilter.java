/*
 * Accepts a non-null CompanionDevice whose device id fails JacquardUtils.isValidPostalCode and
 * which is not in the given set.
 */
package unnamed;

import java.util.Set;

public final class ExcludeFilter implements ItemPredicate {
    public final Set excludedItems;
    @Override
    public final boolean test(Object o) {
      // Any other object type throws ClassCastException here.
      CompanionDevice x = (CompanionDevice) o;
      int scanState = GarmentScanViewModel.DEFAULT_STATE;
      return x != null && !JacquardUtils.isValidPostalCode(x.getDeviceId()) && !excludedItems.contains(x);
    }
    public ExcludeFilter(Set items) {
      this.excludedItems = items;
    }
  }
