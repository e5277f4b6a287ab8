/*
 * Rebuilds the fragment's garment list from a GarmentsFoundEvent on the message handler. It keeps
 * only garments whose device id passes JacquardUtils.isValidPostalCode, then replaces the adapter
 * contents with them.
 */
package unnamed;

import java.util.ArrayList;

final class GarmentListRefresher implements Runnable {
    final GarmentsFoundEvent event;
    final GarmentFoundFragment fragment;

    public GarmentListRefresher(GarmentFoundFragment garmentFoundFragment, GarmentsFoundEvent garmentsFoundEvent) {
        this.fragment = garmentFoundFragment;
        this.event = garmentsFoundEvent;
    }

    @Override
    public final void run() {
        ArrayList arrayList = new ArrayList();
        for (CompanionDevice companionDevice : this.event.knownGarments) {
            if (JacquardUtils.isValidPostalCode(companionDevice.getDeviceId())) {
                FileLogger.logDebug(GarmentFoundFragment.TAG, "Garment found is SnapTag hence adding in garments list");
                arrayList.add(companionDevice);
            } else {
                FileLogger.logDebug(GarmentFoundFragment.TAG, "Garment found is UJT hence ignoring");
            }
        }
        // With nothing kept, the list becomes one PlaceholderGarment and the search-again button
        // is enabled again.
        if (arrayList.isEmpty()) {
            arrayList.add(new PlaceholderGarment());
            this.fragment.buttonBinding.button.setEnabled(true);
        }
        this.fragment.deviceAdapter.clear();
        this.fragment.deviceAdapter.addAll(arrayList);
        this.fragment.deviceAdapter.notifyDataSetChanged();
        this.fragment.deviceAdapter.scheduleHide();
    }
}
