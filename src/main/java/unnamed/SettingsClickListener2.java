/*
 * Mode 0 opens the system app-details settings screen for the package in the URI and clears the
 * fragment's confirmDialog. Any other mode starts SettingsActivity from the fragment. The
 * one-argument constructor leaves mode at 0, so it takes the app-details path.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.jacquard.app.settings.SettingsActivity;

/**
 * Clicklistener for Settings related button views
 */
public final class SettingsClickListener2 implements View.OnClickListener {

  private int mode;
  public final JqBaseFragment fragment;

  public SettingsClickListener2(JqBaseFragment fragment) {
    this.fragment = fragment;
  }

  public SettingsClickListener2(JqBaseFragment fragment, int arg) {
    this.mode = arg;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (this.mode) {
      default:
        Fragment fragment = this.fragment;
        fragment.startActivity(new Intent(fragment.getContext(), SettingsActivity.class));
        break;
      case 0:
        JqBaseFragment parent = this.fragment;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.parse("package:com.google.android.apps.jacquard"));
        intent.addFlags(268435456);
        // The intent is started from the clicked view's context, not the fragment's.
        v.getContext().startActivity(intent);
        parent.confirmDialog = null;
    }
  }
}
