/*
 * Lists the user's gears and adds one trailing "add gear" row. Gear rows load their title and icon
 * from survey API callbacks and show a connection status. Clicking the add row checks the network;
 * when offline it shows a dialog whose button retries the same check. When online, pending
 * firmware updates first raise a warning dialog and an interruption subscription. Without pending
 * updates, onboarding opens directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.jacquard.app.onboarding.OnboardingActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class GearListAdapter extends RecyclerView.Adapter
{
  public static final String TAG = GearListAdapter.class.getSimpleName();
  public final InterruptionState firmwareController;
  /**
   * Set only while a firmware interruption is awaited. FirmwareInterruptionSubscriber2 clears it
   * after handling one event.
   */
  public Subscription firmwareSubscription;
  public final FirmwareUpdateManager session;
  public final Context context;
  public final ResourceProvider gearLink;
  private final List<GearItem> gears;
  private final UpgradeDialogView interruptionHandler;
  private SkinnedDialog dialog;

  public GearListAdapter(FirmwareUpdateManager session, UpgradeDialogView interruptionHandler, List<GearItem> gears, Context context, ResourceProvider gearLink)
  {
    this.context = context;
    this.gears = gears;
    this.gearLink = gearLink;
    this.session = session;
    this.firmwareController = session.updateListener;
    this.interruptionHandler = interruptionHandler;
  }

  /**
   * Decides whether onboarding can start now. When update items are pending, it waits for the
   * user's choice in the warning dialog.
   */
  public final void checkFirmwareInterruption()
  {
    if (this.session.hasUpdateItems())
    {
      // Drops any earlier subscription so only one subscriber reacts to the next interruption.
      if (this.firmwareSubscription != null)
        this.firmwareSubscription.unsubscribe();
      this.firmwareSubscription = this.firmwareController.interruptions.subscribe(new FirmwareInterruptionSubscriber2(this));
      Logger.logDebug(TAG, "Firmware interruption is subscribed.");
      // Records ADD_PRODUCT as the pending edge case, which the subscriber checks before opening
      // onboarding.
      this.firmwareController.edgeCases.set(AddProductEdgeCase.INSTANCE);
      this.interruptionHandler.showWarningDialog(this.context, this.firmwareController);
      return;
    }
    openOnboarding();
  }

  /**
   * Replaces the contents of the list passed in at construction rather than the reference. Callers
   * must notify the adapter themselves.
   */
  public final void setGears(List<GearItem> gears)
  {
    this.gears.clear();
    this.gears.addAll(gears);
  }

  public final void openOnboarding()
  {
    EventBus.getDefault().post(new SettingsReader());
    Intent intent = new Intent(this.context, OnboardingActivity.class);
    intent.addFlags(268435456);
    // The extra tells the onboarding activity to set up a new jacket.
    intent.putExtra("setup_new_jacket", true);
    this.context.startActivity(intent);
    ((Activity)this.context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold_still);
  }

  public final void showConnectionDialog()
  {
    // The dialog's listener uses mode 0, so its button runs the same network and firmware checks
    // again.
    this.dialog = DialogHelper.createDefaultDialog(this.context, new OnboardingClickListener2(this));
    this.dialog.show();
  }

  @Override
  public final int getItemCount()
  {
    // The extra item is the add row. For example, 3 gears give 4 items, but an empty gear list
    // gives 0, so no add row is shown then.
    if (this.gears.size() > 0)
      return 1 + this.gears.size();
    return 0;
  }

  @Override
  public final int getItemViewType(int position)
  {
    // The row right after the last gear is the add row, type 1. For example, with 3 gears it is
    // position 3.
    if (position == this.gears.size())
      return 1;
    return 0;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    GearViewHolder holder = (GearViewHolder)viewHolder;
    switch (getItemViewType(position))
    {
    case 0:
      {
        GearItem gear = this.gears.get(position);
        if (gear != null)
        {
          // Two asynchronous requests fill in the title and the icon later, through callbacks that
          // keep this holder.
          GearConfigManager.instance.serviceHolder.surveyApi.postAppVisit(gear.garment.getVendorId(), gear.garment.getProductId(), gear.garment.getSku(), this.gearLink.getLocale(), new ProductHeaderCallback(holder));
          GearConfigManager.instance.serviceHolder.surveyApi.getSurvey(this.gearLink.getLocale(), JacquardUtils.getVersionName(this.context), new ProductIconCallback(this, gear, holder));
          holder.subtitleView.setText(TagUtils.getTagLabel(this.context, gear.getState()));
          // A state of 1 gets the connected icon, and any other state gets the disconnected one.
          if (gear.getState() == 1)
          {
            holder.subtitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_connected, 0, 0, 0);
          }
          else
          {
            holder.subtitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_disconnected, 0, 0, 0);
          }
          holder.secondRow.setOnClickListener(new GearClickListener(this, gear));
        }
        return;
      }
    default:
      // Mode 1 runs the same network and firmware checks as the dialog's listener.
      holder.firstRow.setOnClickListener(new OnboardingClickListener2(this, 1));
      return;
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view;
    switch (viewType)
    {
    case 0:
      view = inflater.inflate(R.layout.gear_item, parent, false);
      break;
    case 1:
      view = inflater.inflate(R.layout.gear_item_add, parent, false);
      break;
    default:
      // There are only two view types from getItemViewType, so this branch is not reached by this
      // adapter.
      view = null;
      break;
    }
    return new GearViewHolder(view);
  }
}
