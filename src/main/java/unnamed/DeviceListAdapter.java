/*
 * Lists found garments for a GarmentFoundFragment. While placeholderShown is true, the adapter
 * reports no rows and null items. scheduleHide clears that state after one second through
 * HideListRunnable. Each row shows a loading title while the device's short serial is "0000", and
 * the short serial once it is known. The fragment is held weakly.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public final class DeviceListAdapter extends ArrayAdapter<CompanionDevice> {
    /**
     * Static, so every adapter shares it. A no-argument Handler binds to the looper of the thread
     * that first loads this class.
     */
    public static final Handler handler = new Handler();
    public final View emptyView;
    /**
     * One runnable per adapter, which holds the adapter only weakly.
     */
    public final HideListRunnable hideRunnable = new HideListRunnable(this);
    private final WeakReference<GarmentFoundFragment> hostRef;
    /**
     * While true, getCount returns 0 and getItem returns null, so the list looks empty.
     * HideListRunnable sets it back to false.
     */
    public boolean placeholderShown;

    public DeviceListAdapter(GarmentFoundFragment garmentFoundFragment, List<CompanionDevice> list, View view) {
        super(garmentFoundFragment.getContext(), R.layout.item_companion_device, list);
        this.emptyView = view;
        // 8 is View.GONE, so the empty view starts hidden.
        this.emptyView.setVisibility(8);
        this.hostRef = new WeakReference<>(garmentFoundFragment);
    }

    @Override
    public final CompanionDevice getItem(int i) {
        // Kept in line with getCount, so no real item is handed out while the placeholder is up.
        if (this.placeholderShown) {
            return null;
        }
        return super.getItem(i);
    }

    /**
     * Does nothing unless the placeholder is showing. Otherwise the hide runs after 1000 ms.
     */
    public final void scheduleHide() {
        if (this.placeholderShown) {
            handler.postDelayed(this.hideRunnable, 1000);
        }
    }

    @Override
    public final int getCount() {
        if (this.placeholderShown) {
            return 0;
        }
        return super.getCount();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        LoadingState loadingState;
        // A new row is inflated with a fresh LoadingState stored in its binding, and the binding
        // goes into the tag. A recycled row gets its view model back from that tag.
        if (view == null) {
            TitleBarBinding inflate = (TitleBarBinding) DataBinder.inflate(LayoutInflater.from(getContext()), R.layout.ob_garment_item, viewGroup);
            loadingState = new LoadingState();
            inflate.setViewModel(loadingState);
            view = inflate.root;
            view.setTag(inflate);
        } else {
            loadingState = ((TitleBarBinding) view.getTag()).viewModel;
        }
        CompanionDevice companionDevice = getItem(i);
        Context context = this.hostRef.get().getContext();
        // With a null item or no context, the row keeps whatever its recycled view model last
        // showed.
        if (!(companionDevice == null || context == null)) {
            // A short serial of "0000", in any case, means the device is still loading. The
            // spinner is turned on and the generic loading title is used. Otherwise the serial
            // itself is the title.
            boolean equalsIgnoreCase = this.hostRef.get().getShortSerial(companionDevice).equalsIgnoreCase("0000");
            loadingState.loading.set(equalsIgnoreCase);
            if (equalsIgnoreCase) {
                loadingState.title.set(context.getString(R.string.device_loading_title));
            } else {
                loadingState.title.set(this.hostRef.get().getShortSerial(companionDevice));
            }
        }
        return view;
    }
}
