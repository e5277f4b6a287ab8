/*
 * Home screen listing gesture triggers. onCreateView inflates the list, registers for gesture
 * events and service-store data, and fills the list. Each onResume2 restarts the startup check
 * sequence with ids 514 and 516 on DialogOrderHandler and subscribes TutorialCompleteCallback,
 * which refreshes the list. onUpdate refreshes on gear data, and onPause2 moves pending icons into
 * icons.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public final class MainFragment extends InteractFragment {
    public static final String TAG13 = MainFragment.class.getSimpleName();
    @FieldBinding
    private ListBindingBase binding2;

    /**
     * The handler holds this fragment only weakly.
     */
    final DialogOrderHandler dialogHandler = new DialogOrderHandler(this);

    public MainFragment() {
        this.animationMode = 7;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup root, Bundle bundle) {
        this.binding2 = (ListBindingBase) DataBinder.inflate(layoutInflater, R.layout.fragment_main, root);
        this.adapter = new MixedItemAdapter();
        this.binding2.listView.setAdapter(this.adapter);
        this.binding2.listView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        GestureManager.getInstance2().addGestureListener(eventListener);
        // This data listener is removed again in onDestroyView2.
        GearConfigManager.instance.serviceStore.data.addListener(this);
        refreshItems();
        return this.binding2.root;
    }

    @Override
    public final void onAttach(Activity fragmentActivity) {
        FragmentInjector.inject(this);
        super.onAttach(fragmentActivity);
    }

    @Override
    public final void onPause2() {
        // The pending map becomes the current one and a new empty map collects later icons; this
        // happens before the base pause runs.
        this.icons = this.pendingIcons;
        this.pendingIcons = new HashMap();
        super.onPause2();
    }

    @Override
    protected final String getGarmentSerial2() {
        String serial = super.getGarmentSerial2();
        if (serial != null) {
            return serial;
        }

        return null;
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        DialogOrderHandler dialogHandler = this.dialogHandler;
        FileLogger.logDebug(TAG13, "Starting a Dialog Ordering...");
        // A fresh list on every resume drops ids left over from an earlier halted sequence.
        // Sending the head id starts the chain, and each later id is sent by the handler.
        dialogHandler.pendingMessages = new ArrayList<>();
        dialogHandler.pendingMessages.add(Integer.valueOf(514));
        dialogHandler.pendingMessages.add(Integer.valueOf(516));
        dialogHandler.sendEmptyMessage(514);
        Observable2.just(1).take(500L).subscribe(new TutorialCompleteCallback(this));
    }

    @Override
    public final View getRootView2() {
        return binding2.contentLayout;
    }

    @Override
    public final void onCreate2(Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);
        // triggerType must be set before refreshItems, which uses it to pick the triggers.
        this.triggerType = TriggerType.GESTURE;
    }

    @Override
    public final void onDestroyView2() {
        GearConfigManager.instance.serviceStore.data.removeListener(this);
        super.onDestroyView2();
    }

    @Override
    public final void onUpdate(DataType2 eventType) {
        String tag = TAG13;
        String type = String.valueOf(eventType);
        int length = type.length();
        StringBuilder builder = new StringBuilder(length + 22);
        builder.append("onUpdate() eventType: ").append(type);
        FileLogger.logDebug(tag, builder.toString());
        // Only GEAR_DATA rebuilds the list; other event types are only logged.
        if (eventType == DataType2.GEAR_DATA) {
            this.refreshItems();
        }
    }


    @Override
    protected final void refreshItems() {
        // The first log reads the size of the previous items list, before it is replaced.
        this.adapter.clearItems();
        String tag = TAG13;
        String format = "populateRecipeList() triggerArrayList: %d # triggerType: %s";
        Object[] args = new Object[2];
        args[0] = this.items.size();
        args[1] = this.triggerType.name();
        FileLogger.logError(tag, String.format(format, args));
        // Replaces the items with the triggers for the current type, here GESTURE as set in
        // onCreate2.
        this.items = this.layoutBuilder.getTriggersForCategory(this.triggerType);
        int size = this.items.size();
        StringBuilder builder = new StringBuilder(29);
        builder.append("triggerArrayList: ").append(size);
        FileLogger.logDebug(tag, builder.toString());
        // A null serial is only logged; addItems still runs.
        if (this.getGarmentSerial2() == null) {
            FileLogger.logDebug(tag, ".populateRecipeList() : getGarmentSerial() returned null.  This might have prevented rendering.");
        }

        if (this.getGarmentSerial2() == null) {
            FileLogger.logVerbose(tag, "populateRecipeList() found possible cause of JAND-3163.  Lack of known garment serial in Fragment would have stopped us before we could query garment from garment manager.");
        }

        this.addItems();
        FileLogger.logVerbose(tag, "populateRecipeList() will populate");
        FileLogger.logVerbose(tag, "populateRecipeList() will not populate, even though getGarmentSerialNumber() returned a value.");
        FileLogger.logDebug(tag, "triggerArrayList is refreshed ");
        // The adapter is told after addItems, so the list redraws once with the new items.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final String getCurrentTrigger() {
        return "Main Fragment";
    }
}
