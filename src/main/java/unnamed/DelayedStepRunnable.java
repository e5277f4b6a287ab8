/*
 * Runs one step on a base fragment, chosen by step. Step 0 dismisses the pause dialog, shows a
 * progress dialog over a captured bitmap and posts the cancel runnable after 2000 ms. Step 1 shows
 * the pause dialog and step 2 dismisses the progress dialog. Any other value sets the renderer
 * busy and posts a step-2 runnable after 2000 ms. The one-argument constructor leaves step at 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Runnable that runs one of several steps on the fragment.
 */
public final class DelayedStepRunnable implements Runnable {
  public final JqBaseFragment fragment;
  private int step;

  public DelayedStepRunnable(JqBaseFragment fragment) {
    this.fragment = fragment;
  }

  public DelayedStepRunnable(JqBaseFragment fragment, int step) {
    this.step = step;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    switch (this.step) {
      case 0:
        JqBaseFragment parent = this.fragment;
        parent.dismissPauseDialog();
        final Bitmap b = parent.captureBitmap(true);
        parent.viewRenderer = new TagStatusState();
        BitmapDrawable bd = new BitmapDrawable(parent.getResources(), b);
        parent.viewRenderer.image.e(bd);

        // The progress dialog is created once and reused; it is bound to the new renderer each
        // time.
        if (parent.progressDialog == null) {
          parent.progressDialog = new SkinnedDialog(parent.getContext(), null);
        }
        parent.progressDialog.bindModel(parent.viewRenderer);
        parent.progressDialog.show();

        parent.messageHandler.postDelayed(parent.cancelRunnable,
            2000L);
        break;

      case 1:
        this.fragment.showPauseDialog();
        break;
      case 2:
        this.fragment.dismissProgressDialog();
        break;
      default: {
        final JqBaseFragment current = this.fragment;
        current.viewRenderer.busy.e(true);
        current.messageHandler.postDelayed(new DelayedStepRunnable(current, 2),
            2000L);
        break;
      }
    }
  }

}
