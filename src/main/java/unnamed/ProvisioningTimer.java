/*
 * Counts down the provisioning wait. On each tick it takes the current count and advances it,
 * writes the remaining ticks (totalTicks minus count) into the dialog subtitle, and stores the
 * count in isPrimaryEnabled. When the countdown finishes, it clears the presenter's timer
 * reference. With totalTicks 60 and a count of 11, the subtitle is formatted with 49.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.concurrent.atomic.AtomicInteger;

final class ProvisioningTimer extends CountDownTimer {
   final TilePresenter presenter;
   final AtomicInteger tickCount;
   final ContactStepState dialogModel;
   final int totalTicks;

   @Override
   public final void onTick(long millisUntilFinished) {
      int current = tickCount.getAndIncrement();
      String subtitle = this.presenter.resources.formatString(R.string.item_tile_status_waiting_to_be_activated, this.totalTicks - current);
      this.dialogModel.subtitleText.set(subtitle);
      this.dialogModel.isPrimaryEnabled.set(current);
   }

   @Override
   public final void onFinish() {
      this.presenter.provisioningTimer = null;
   }

   public ProvisioningTimer(TilePresenter presenter, long millis, long countDownInterval, AtomicInteger tickCount, ContactStepState dialogModel, int totalTicks) {
      super(millis, countDownInterval);
      this.presenter = presenter;
      this.tickCount = tickCount;
      this.dialogModel = dialogModel;
      this.totalTicks = totalTicks;
   }
}
