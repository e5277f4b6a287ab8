/*
 * Observable slots for a top ViewGroup, a bottom ViewGroup and a DeviceListAdapter, each empty
 * until it is set.
 */
package unnamed;

import android.view.ViewGroup;

public final class ScreenContainers {
    public final ObservableField<ViewGroup> topContainer = new ObservableField<>();
    public final ObservableField<ViewGroup> bottomContainer = new ObservableField<>();
    public final ObservableField<DeviceListAdapter> tipsSteps = new ObservableField<>();
}
