/*
 * Screen showing the active garment device's battery level. It writes the level as a percentage in
 * the title, shows a tag icon when any component of the device passes isGoogleTag, and goes back
 * when the left image is tapped.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class LowBatteryFragment extends JqBaseFragment implements View.OnClickListener {
    static {
        LowBatteryFragment.class.getSimpleName();
    }

    private JqDevice battery;
    @FieldBinding
    private GestureIconBindingBase binding;

    public static LowBatteryFragment newInstance(Bundle bundle) {
        // A null bundle is replaced by an empty one, so the fragment always has arguments.
        if (bundle == null) {
            bundle = new Bundle();
        }
        LowBatteryFragment lowBatteryFragment = new LowBatteryFragment();
        lowBatteryFragment.setArguments(bundle);
        return lowBatteryFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.binding = (GestureIconBindingBase) DataBinder.inflate(layoutInflater, R.layout.fragment_low_battery, viewGroup);
        this.binding.leftImage.setOnClickListener(new WeakClickListener(this));
        // Only the device of the active serial's gear is null-checked; with no device, the layout
        // keeps its default texts.
        JqDevice device = GearManager.getInstance().getGearBySerial(this.garmentSession.getActiveGearSerialNumber()).device;
        if (device != null) {
            battery = device;

            if (battery != null) {
                int level = battery.batteryLevel;
                // A level of 37 gives "37%"; a negative level shows the battery-full string
                // instead.
                if (level >= 0) {
                    GestureIconBindingBase currentBinding = this.binding;
                    if (currentBinding != null) {
                        StringBuilder text = new StringBuilder(12);
                        text.append(level);
                        text.append("%");
                        currentBinding.titleText.setText(text.toString());
                    }

                    // The loop stops at the first matching component, so the icon is set at most
                    // once.
                    Iterator<Component> components = battery.getDevicesView().iterator();
                    while (components.hasNext()) {
                        if (components.next().isGoogleTag()) {
                            this.binding.rightImage.setImageResource(R.drawable.ic_google_tag);
                            break;
                        }
                    }
                } else {
                    this.binding.titleText.setText(this.getString(R.string.battery_full));
                }
            }
        }

        return this.binding.root;
    }

    @Override
    public final void onClick(View view) {
        // Only the left image's id triggers back navigation; other clicks are ignored.
        if (view.getId() == R.id.no_action_dialog_left_image) {
            this.getActivity().onBackPressed();
        }
    }

    @Override
    protected final String getStatusMessage() {
        return null;
    }

    @Override
    public final String getCurrentTrigger() {
        return "LOW_BATTERY_SCREEN";
    }
}
