/*
 * Starts a firmware update for the component chosen in the firmware dialog. It first requires a
 * checked list row and then a nine-character version string, writing a hint to the status text if
 * either is missing. It posts a "checking" status, asks the cloud client for module info for that
 * component's vendor and product labels and the version, and maps the response. It then flat-maps
 * into FirmwareUpdateFunction, which runs the update, and TextUpdateObserver posts each state,
 * error or completion back to the status text.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public final class FirmwareUpdateClickListener implements View.OnClickListener {

  public final ListView componentList;
  public final EditText versionField;
  public final List<ModuleEntry> components;
  public final TextView statusText;
  public final Button applyButton;

  public FirmwareUpdateClickListener(
      EditText versionField,
      ListView mComponentList,
      TextView mStatusText,
          List<ModuleEntry> components,
      Button applyButton) {
    this.versionField = versionField;
    this.componentList = mComponentList;
    this.statusText = mStatusText;
    this.components = components;
    this.applyButton = applyButton;
  }

  @Override
  public void onClick(View v) {
    String str = versionField.getText().toString();
    // Returns -1 when no row is checked. The list is in single-choice mode, so at most one row is
    // checked.
    int checkedItemPosition = componentList.getCheckedItemPosition();
    if (checkedItemPosition == -1) {
      statusText.setText("A component must be selected");
      return;
    }
    // The list adapter was built from this same list, so the checked position indexes it directly.
    ModuleEntry component = components.get(checkedItemPosition);

    // Only the length is checked; for example the default "001000006" has 9 characters and passes,
    // while "1000006" is rejected.
    if (str.length() != 9) {
      statusText.setText("Version must be in the format of XXXYYYZZZ");
      return;
    }

    // Variant 1 shows "Checking for updates.. Please wait..!"; posting through the button runs it
    // on the UI thread.
    applyButton.post(new StatusTextRunnable2(statusText, 1));
    CloudImageClient create =
        (CloudImageClient) CloudImageClient.create2(
            DebugController.context,
            DebugController.context.getResources().getString(R.string.jacquard_cloud_image_url));
    String vendorIdHex = component.garment.vendorLabel();
    String productIdHex = component.garment.productLabel();
    // The null argument and the mapper built with 15 are passed as they stand. Each UpdateState
    // emitted by the flat-mapped update reaches the observer.
    create.executeCall(create.cloudService.getModuleInfo(vendorIdHex, productIdHex, null, str))
            .map(new ResponseMappers(15))
        .flatMap(
            new FirmwareUpdateFunction(
                create, component
            ))
        .subscribe(new TextUpdateObserver(applyButton, statusText));
  }
}
