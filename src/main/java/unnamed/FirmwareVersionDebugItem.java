/*
 * Debug entry that opens a dialog for flashing a chosen firmware version to a connected component.
 * It lists every component of every connected BLE device as a single-choice row and pre-fills a
 * version field. An Apply button hands the list, the field, the status text and the component list
 * to FirmwareUpdateClickListener, which reports progress back into the status text. The dialog has
 * no buttons of its own; all work starts from Apply.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class FirmwareVersionDebugItem extends DebugItem {
    @Override
    public String getTitle() {
        return "Manage Firmware Version";
    }

    @Override
    public void execute() {
        // Returns early when the menu has never been shown, since every view below needs this
        // context.
        if (DebugController.context == null) {
            FileLogger.logWarning("DebugController", "Context must not be NULL");
            return;
        }

        final JacquardBleManager bleManager =
                JacquardBleManager.getInstance(DebugController.context);
        final List<ModuleEntry> components = new ArrayList<>();
        // Adds one entry per component per connected device, for example two devices with two
        // components each give four rows. With nothing connected the list is empty, and Apply then
        // reports that a component must be selected.
        for (JqDevice device : bleManager.connectedDevices) {
            for (Component component : device.getDevicesView()) {
                components.add(new ModuleEntry(component, device));
            }
        }

        final LinearLayout layout = new LinearLayout(DebugController.context);
        layout.setPadding(16, 16, 16, 16);
        layout.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 lets the list take whatever space the other rows leave.
        final LinearLayout.LayoutParams weight =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
        final ListView dialogComponentList = new ListView(DebugController.context);
        dialogComponentList.setAdapter(
                new ArrayAdapter<>(
                        DebugController.context,
                        android.R.layout.simple_list_item_single_choice,
                        components));
        dialogComponentList.setOnItemClickListener(new ComponentSelectListener(dialogComponentList));
        // Single-choice mode is what lets the click listener read getCheckedItemPosition.
        dialogComponentList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        layout.addView(dialogComponentList, weight);

        // The status text view
        final TextView statusText = new TextView(DebugController.context);

        // Input for version number
        final EditText versionField = new EditText(DebugController.context);
        // Default value is nine digits, so it passes the listener's length check unchanged.
        versionField.setText("001000006");
        // Limits the keyboard to digits, but the listener still checks the length.
        versionField.setInputType(InputType.TYPE_CLASS_NUMBER);
        final LinearLayout.LayoutParams match = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(versionField, match);

        // Button to apply
        final Button applyButton = new Button(DebugController.context);
        // The listener keeps the same list object that backs the adapter, so checked positions map
        // to entries.
        applyButton.setOnClickListener(
                new FirmwareUpdateClickListener(
                versionField,
                dialogComponentList,
                statusText,
                components,
                applyButton));
        applyButton.setText("Apply Firmware");
        layout.addView(applyButton, match);

        // Initial status, later overwritten by the click listener and the update observer.
        statusText.setText("Waiting to upgrade...");
        layout.addView(statusText, match);

        AlertDialog.Builder alert = new AlertDialog.Builder(DebugController.context);

        alert.setTitle("Manage Firmware");
        alert.setMessage("Select Component and Firmware Version");
        alert.setView(layout);
        alert.show();
    }
}
