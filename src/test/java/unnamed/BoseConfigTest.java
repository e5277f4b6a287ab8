package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.R;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The aware-mode configuration screen, opened from the main screen as the ability list opens it,
 * lists the connected headphones whose noise cancelling can be switched, by their product name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CncToggleTest.ProfileServiceAdapter.class)
public class BoseConfigTest {

  private ActivityController<MainActivity> main;

  /**
   * The main screen leaves the foreground, so that its page ends its headphone watch here and not
   * when the next test's events reach it through the app's event bus.
   */
  @After
  public void tearDown() {
    if (main != null) {
      main.pause();
    }
    SignedInUserGear.tearDown();
  }

  /** Opens the screen as the ability list does for the aware-mode ability on a gesture. */
  private BoseConfigFragment openScreen() {
    main = Robolectric.buildActivity(MainActivity.class).setup();
    Bundle bundle = new Bundle();
    bundle.putString("fragmentName", "JQ_AWARE_MODE");
    bundle.putString("ACTION", "JQ_AWARE_MODE");
    bundle.putString("TRIGGER_UUID", "DOUBLE_TAP");
    bundle.putString("GARMENT_SERIAL", SignedInUserGear.SERIAL);
    main.get().setFragmentByAction2("configure_ability", bundle);
    shadowOf(Looper.getMainLooper()).idle();
    return (BoseConfigFragment) main.get().cs().findFragmentById(R.id.container);
  }

  /** The first view of the type in the tree. */
  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The screen's list names the headphones by the product name that they report. */
  @Test
  public void connectedHeadphonesAreListedByProductName() throws Exception {
    SignedInUserGear.setUp("JQ_BOSE_AWARE_MODE", new HashMap<>());
    CncToggleTest.connectHeadphones(new BmapHeadphones("QuietComfort 35", 11, 0, 0, 0b11));

    BoseConfigFragment screen = openScreen();

    CncToggleTest.waitFor(() -> screen.viewModel.searchHistory.size() > 0);
    RecyclerView list = find(screen.Q, RecyclerView.class);
    shadowOf(Looper.getMainLooper()).idle();
    ListItemViewHolder row = (ListItemViewHolder) list.findViewHolderForAdapterPosition(0);
    assertEquals("QuietComfort 35", row.binding.titleView.getText().toString());
  }

  /** Headphones that connect while the screen is shown are added to it. */
  @Test
  public void headphonesConnectingLaterAreListed() throws Exception {
    SignedInUserGear.setUp("JQ_BOSE_AWARE_MODE", new HashMap<>());
    BoseConfigFragment screen = openScreen();
    CncToggleTest.connectHeadphones(new BmapHeadphones("QuietComfort 35", 11, 0, 0, 0b11));

    Intent connected = new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
    connected.putExtra(BluetoothDevice.EXTRA_DEVICE,
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
    connected.putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED);
    RuntimeEnvironment.getApplication().sendBroadcast(connected);

    CncToggleTest.waitFor(() -> screen.viewModel.searchHistory.size() > 0);
    assertEquals(Arrays.asList("QuietComfort 35"), screen.viewModel.searchHistory);
  }
}
