package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.jacquard.app.activities.SystemMenuActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system menu opens the detail page of a connected tag, as the tag list opens it. */
@RunWith(RobolectricTestRunner.class)
public class TagDetailPageTest {

  @After
  public void tearDown() {
    SignedInUserGear.tearDown();
  }

  @Test
  public void connectedTagsDetailPageOpens() throws Exception {
    SignedInUserGear.setUp("JQ_TAG_DETAIL", Collections.emptyMap());
    new PreferencesStore(RuntimeEnvironment.getApplication())
        .setActiveGearSerialNumber(SignedInUserGear.SERIAL);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMenuActivity.class)
        .putExtra("action", "system_menu_tag_detail_screen").putExtra("serialNumber", "TAG-1");
    SystemMenuActivity menu =
        Robolectric.buildActivity(SystemMenuActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(menu.cs().d(R.id.container) instanceof TagDetailFragment);
  }
}
