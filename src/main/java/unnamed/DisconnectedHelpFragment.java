/*
 * Shows a help screen for gear that has lost its connection, using one of two layouts: one that
 * waits for a UJT device and one with help links. onCreateView picks the layout from the active
 * gear saved in preferences. On the UJT path it subscribes to the SDK's connected and disconnected
 * subjects and calls updateDeviceState, which either calls showStatus or falls back to
 * populateConnectedContent. The subscriptions are released in onDestroyView2, and the gear update
 * listener is added in onResume2 and removed in onPause2. The reattach button restarts the attach
 * timer and calls connectGear.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.Iterator;
import java.util.Set;

public final class DisconnectedHelpFragment extends JqBaseFragment implements View.OnClickListener {
    public static final String TAG = DisconnectedHelpFragment.class.getSimpleName();
    /**
     * Both subscriptions stay null unless onCreateView took the UJT branch.
     */
    private Subscription connectionSubscription;
    private Subscription deviceSubscription;
    public JacquardUtils gearHelper;
    public GearManager gearManager;
    public EventTimers eventLogger;
    public DisconnectedHelpBinding binding;
    /**
     * Created once per instance, so the same object is added in onResume2 and removed in onPause2.
     */
    final GearConnectionListener connectionListener = new ConnectedGearListener(this);
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // True selects the UJT waiting layout, false the help-links layout.
        boolean isUjt;
        PreferencesHolder preferences = new PreferencesHolder(JQAbilityApplication.appContext);
        GearItem gear = this.gearManager.getGearBySerial(preferences.store.getActiveGearSerialNumber());
        // When no gear matches the stored serial, the screen defaults to the UJT layout.
        if (gear == null) {
            isUjt = true;
        } else {
            JqDevice device = gear.device;
            if (device == null) {
                Garment garment = gear.garment;
                String vendorId = garment.getVendorId();
                String productId = garment.getProductId();
                // Without a device, the product type comes from the garment's vendor and product ids
                ProductType2 productType = "1957219924".equals(vendorId) && "-1973006092".equals(productId) ? ProductType2.PARIS_BACKPACK
                        : "Google".equalsIgnoreCase(vendorId) && "Interposer".equalsIgnoreCase(productId) ? ProductType2.SNAP_TAG
                        : ProductType2.LEVIS_2;
                // Only the SNAP_TAG type leads to the help layout here; the other two types both
                // set isUjt.
                isUjt = !(productType == ProductType2.SNAP_TAG);
            } else {
                // A device with a direct connection gets the help layout; any other device gets
                // the UJT layout.
                isUjt = !device.hasDirectConnection();
            }
        }
        // The binding has to exist before either branch below, because updateDeviceState and
        // populateConnectedContent both write into it.
        this.binding = (DisconnectedHelpBinding) DataBinder.inflate(layoutInflater, R.layout.disconnected_help_fragment, viewGroup);
        this.binding.setClickListener(new WeakClickListener(this));
        if (isUjt) {
            // The returned subscriptions are kept so onDestroyView2 can release them when the view
            // goes away.
            this.connectionSubscription = GestureManager.getInstance2().jacquardSdk.connectedSubject.subscribe(new DeviceConnectionObserver(this));
            this.deviceSubscription = GestureManager.getInstance2().jacquardSdk.disconnectedSubject.subscribe(new DeviceDisconnectionObserver(this));
            // Passing false makes showStatus switch the layout at once instead of taking its
            // delayed progress path.
            updateDeviceState(false);
        } else {
            populateConnectedContent();
        }
        String text = getString(R.string.disconnected_help_text);
        String linkText = getString(R.string.disconnected_help_link);
        SpannableString spannableString = new SpannableString(text);
        ClickableLinkSpan clickableSpan = new ClickableLinkSpan(this);
        // indexOf stays 0 both when the link text is missing and when the link text starts the
        // text, and in either case no spans are set. For example, the text "Tap here for help"
        // with the link "here" gives index 4 and spans from 4 to 8.
        int indexOf = text.contains(linkText) ? text.indexOf(linkText) : 0;
        if (indexOf != 0) {
            // Both spans cover the same range, from the link's start to its start plus its length,
            // so the link is both clickable and bold.
            spannableString.setSpan(clickableSpan, indexOf, linkText.length() + indexOf, 33);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexOf, linkText.length() + indexOf, 33);
        }
        this.binding.footerText.setText(spannableString);
        // Without LinkMovementMethod, taps would not reach the ClickableLinkSpan, which would
        // still be drawn.
        this.binding.footerText.setMovementMethod(LinkMovementMethod.getInstance());
        JacquardUtils.linkifyText(this.binding.footerText, getString(R.string.disconnected_footer), "https://support.google.com/jacquard");
        return this.binding.root;
    }

    @Override
    public final void onPause2() {
        super.onPause2();
        GearManager.getInstance().removeGearUpdateListener(this.connectionListener);
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        // If the active gear is already attached when the screen comes back, the screen is left at
        // once through the host's back press.
        if (this.gearHelper.isAttached(this.gearManager.getGearBySerial(this.garmentSession.getActiveGearSerialNumber()))) {
            FileLogger.logDebug(TAG, "getActivity().onBackPressed() - from onResume()");
            requireHostActivity().onBackPressed();
        }
        // The listener is registered after the check above, so it is added even when back was
        // pressed.
        GearManager.getInstance().addGearUpdateListener(this.connectionListener);
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.need_help_status);
    }

    /**
     * Calls showStatus(z) as soon as it finds a connected device without a direct connection. An
     * empty set, or a set in which every device has a direct connection, falls through to
     * populateConnectedContent.
     */
    public final void updateDeviceState(boolean z) {
        Set<JqDevice> h = GestureManager.getInstance2().jacquardSdk.connectedDevices;
        if (!h.isEmpty()) {
            Iterator<JqDevice> it = h.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (!it.next().hasDirectConnection()) {
                        String str = TAG;
                        int size = h.size();
                        // Logs the size of the whole connected set, not just the count of matching
                        // devices.
                        FileLogger.logDebug(str, new StringBuilder(36).append("UJT connected: devices - ").append(size).toString());
                        showStatus(z);
                        return;
                    }
                } else {
                    break;
                }
            }
        }
        populateConnectedContent();
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onDestroyView2() {
        // These are null-checked because the subscriptions exist only when onCreateView took the
        // UJT branch.
        if (this.connectionSubscription != null) {
            this.connectionSubscription.unsubscribe();
        }
        if (this.deviceSubscription != null) {
            this.deviceSubscription.unsubscribe();
        }
        super.onDestroyView2();
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            FileLogger.logDebug(TAG, "getActivity().onBackPressed() - from onClick id.back_button");
            requireHostActivity().onBackPressed();
        } else if (view.getId() == R.id.reattach_button) {
            // The timer restarts before connecting, so the timed event measures from this tap.
            this.eventLogger.restart(TimedEvent.PRODUCT_SELECT_UJT_ATTACH);
            connectGear(true, false);
        }
    }

    /**
     * With z true, it shows the progress view and posts ShowConnectedUiTask to run 1500 ms later
     * on that view. With z false, it fills the UJT texts and swaps helpLayout for ujtLayout, doing
     * nothing while binding is null.
     */
    public final void showStatus(boolean z) {
        if (z) {
            this.binding.progressView.setVisibility(View.VISIBLE);
            this.binding.progressView.postDelayed(new ShowConnectedUiTask(this), 1500L);
        } else if (this.binding != null) {
            this.binding.headerText.setText(getString(R.string.disconnected_header));
            this.binding.titleText.setText(getString(R.string.disconnected_help_title));
            // The instructions string is formatted with the product_title argument.
            this.binding.instructionsText.setText(getString(R.string.disconnected_instructions, this.arguments.getString("product_title")));
            this.binding.stepsText.setText(getText(R.string.disconnected_steps));
            this.binding.helpLayout.setVisibility(View.GONE);
            this.binding.ujtLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when BluetoothUtil.isAvailable returns false or when no gear matches the active
     * serial; the two flags are passed on to JacquardUtils.connectGear unchanged.
     */
    public final void connectGear(boolean z, boolean z2) {
        if (BluetoothUtil.isAvailable(requireHostActivity())) {
            GearItem gear = GearManager.getInstance().getGearBySerial(this.garmentSession.getActiveGearSerialNumber());
            if (gear != null) {
                FileLogger.logDebug(TAG, "Connecting Gear...");
                JacquardUtils.connectGear(gear, requireHostActivity(), z, z2, this.arguments.getString("product_title"));
            }
        }
    }

    @Override
    public final String getCurrentTrigger() {
        return "DISCONNECTED_NEED_HELP_SCREEN";
    }

    /**
     * Fills the help layout: it rewrites and styles the URL spans in helpLinksText, formats the
     * title, support and description strings with product_title, links the help-center phrase,
     * then hides ujtLayout and shows helpLayout.
     */
    private final void populateConnectedContent() {
        String string = this.arguments.getString("product_title");
        this.binding.helpLinksText.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence rewriteUrlSpans = ImageTextUtils.rewriteUrlSpans(this.binding.helpLinksText.getText(), TileFunctions.SUPPORT_URL_TILE);
        // The rewritten text has to be set back on the view, because rewriteUrlSpans returns a new
        // CharSequence.
        this.binding.helpLinksText.setText(rewriteUrlSpans);
        JacquardUtils.styleUrlSpans(this.binding.helpLinksText, true);
        this.binding.titleText.setText(getString(R.string.disconnected_title, string));
        this.binding.supportText.setText(getString(R.string.disconnected_support_text, string));
        this.binding.descriptionText.setText(getString(R.string.disconnected_help_description, string));
        JacquardUtils.linkifyText(this.binding.supportText, getString(R.string.help_center), "https://support.google.com/jacquard/answer/7537904");
        this.binding.ujtLayout.setVisibility(View.GONE);
        this.binding.helpLayout.setVisibility(View.VISIBLE);
    }
}
