/*
 * List screen of notification items that refreshes when the gear data store reports a change.
 * onCreateView sets up a MixedItemAdapter and registers the fragment as a listener on the
 * GearConfigManager store, and onDestroyView2 removes it. Items are also refreshed on every
 * resume.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NotificationsFragment extends InteractFragment implements DataUpdateListener {

  @FieldBinding
  private ListBindingBase binding3;

  static {
    NotificationsFragment.class.getSimpleName();
  }

  public NotificationsFragment() {
    animationMode = 7;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding3 = (ListBindingBase) DataBinder.inflate(inflater, R.layout.fragment_main, container);
    adapter = new MixedItemAdapter();
    binding3.listView.setAdapter(adapter);
    binding3.listView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    CloudDataAccess gearDataManager = GearConfigManager.instance.serviceStore.data;
    // Added on each view creation and removed in onDestroyView2, so there is one registration per
    // view.
    gearDataManager.addListener(this);
    return binding3.root;
  }

  @Override
  public final void onResume2() {
    super.onResume2();
    refreshItems();
  }

  @Override
  public final void onAttach(Context context) {
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public final void onCreate2(Bundle savedInstanceState) {
    super.onCreate2(savedInstanceState);
    triggerType = TriggerType.NOTIFICATION;
  }

  @Override
  public final void onDestroyView2() {
    CloudDataAccess gearDataManager = GearConfigManager.instance.serviceStore.data;
    gearDataManager.removeListener(this);
    super.onDestroyView2();
  }

  @Override
  public final void onUpdate(DataType2 type) {
    // Any other data type is ignored, so only notification or gear data changes refresh the list.
    if (type != DataType2.DEVICE_NOTIFICATION && type != DataType2.GEAR_DATA) {
      return;
    }
    refreshItems();
  }

  @Override
  public final String getCurrentTrigger() {
    return "Notifications Fragment";
  }

}
