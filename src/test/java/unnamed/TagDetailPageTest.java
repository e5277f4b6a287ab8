/*
 * Drives the system menu's tag list through a Robolectric activity, from the list to the detail
 * page to forgetting the connected tag. The test first sets up a signed-in user with gear and
 * marks that gear active. It then stores a second tag and adds a companion association, so the
 * list has one connected and one unconnected tag. It reads the screen as visible text and saves
 * PNG screenshots at each stage. At the end it checks in the tag database that only TAG-1 was
 * removed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.companion.CompanionDeviceManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.jacquard.app.activities.SystemMenuActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The system menu's tag list: the tag that the app stored on connecting (its default name) and
 * another stored tag; the connected one opens its detail page, whose options forget it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TagDetailPageTest {

  /**
   * Runs after the test even when it fails, undoing the SignedInUserGear.setUp call made inside
   * the test.
   */
  @After
  public void tearDown() {
    SignedInUserGear.tearDown();
  }

  @Test
  public void tagListOpensTheConnectedTagWhoseOptionsForgetIt() throws Exception {
    SignedInUserGear.setUp("JQ_TAG_DETAIL", Collections.emptyMap());
    // Marks the set-up gear as the active one, so the list treats it as the connected tag.
    new PreferencesStore(RuntimeEnvironment.getApplication())
        .setActiveGearSerialNumber(SignedInUserGear.SERIAL);
    TagDao tags = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).tagDao;
    // A second stored tag with no association, which the list shows as "Not connected" and which
    // must survive forgetting TAG-1.
    TagData spare = new TagData();
    spare.serial = "TAG-2";
    spare.type = 1;
    spare.name = "Spare tag";
    tags.insert(spare);
    // As pairing leaves it: the phone is the tag's companion.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(CompanionDeviceManager.class))
        .addAssociation("AA:BB:CC:DD:EE:01");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMenuActivity.class)
        .putExtra("action", "system_menu_jacquard_tag");
    SystemMenuActivity menu =
        Robolectric.buildActivity(SystemMenuActivity.class, intent).setup().get();
    // Runs every task queued on the main looper, so fragments and list rows exist before the views
    // are read.
    shadowOf(Looper.getMainLooper()).idle();
    View window = menu.getWindow().getDecorView();
    // FileOutputStream throws FileNotFoundException when the target folder does not exist under
    // the working directory.
    shot(window, "target/tag-list.png");
    List<String> texts = texts(window);
    // containsAll ignores order and extra texts, and on failure the message lists every visible
    // text.
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
        "Edit", "Jacquard Tag", "TAG-1", "Spare tag", "Not connected")));

    click(window, "Jacquard Tag");
    shadowOf(Looper.getMainLooper()).idle();
    // The cast throws ClassCastException if the container holds any other fragment.
    TagDetailFragment detail = (TagDetailFragment) menu.cs().findFragmentById(R.id.container);
    shot(window, "target/tag-detail.png");
    ((BaseTagBinding) DataBinder.findBinding(detail.getView())).renameButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    View options = null;
    // Keeps the decor view of the last ItemListDialog among the fragments; it stays null when
    // there is none, which assertNotNull then reports.
    for (androidx.fragment.app.Fragment f : menu.cs().getFragments()) {
      options = f instanceof ItemListDialog ? ((ItemListDialog) f).dialog.getWindow().getDecorView() : options;
    }
    assertNotNull(options);
    shot(options, "target/tag-detail-options.png");
    // A tag that the phone reaches directly keeps its name: forget and cancel only.
    assertEquals(Arrays.asList("Forget device", "Cancel"), texts(options));
    click(options, "Forget device");
    shadowOf(Looper.getMainLooper()).idle();
    // The newest dialog shown is the confirmation that the forget option opens; its OK button
    // carries out the forget.
    ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(tags.findBySerial("TAG-1"));
    assertNotNull(tags.findBySerial("TAG-2"));
  }

  /**
   * Collects the text of every shown, non-empty TextView in depth-first pre-order, parent before
   * children. Buttons are TextViews too. The tree order is what lets the options be compared as an
   * exact ordered list.
   */
  private static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
      out.add(((TextView) v).getText().toString());
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      out.addAll(texts(((ViewGroup) v).getChildAt(i)));
    }
    return out;
  }

  /** Clicks the nearest clickable view around the text. */
  private static void click(View root, String text) {
    // findViewsWithText matches case-insensitively on contained text, and only the first match in
    // tree order is used; an empty result makes get(0) throw.
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View v = found.get(0);
    // Climbs from the text to the nearest clickable ancestor, such as the list row that holds the
    // label.
    while (!v.isClickable()) {
      v = (View) v.getParent();
    }
    v.performClick();
  }

  private static void shot(View w, String path) throws Exception {
    // Draws the view at its laid-out size into a bitmap; a view with zero width or height makes
    // createBitmap throw IllegalArgumentException.
    Bitmap b = Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888);
    w.draw(new Canvas(b));
    try (FileOutputStream out = new FileOutputStream(path)) {
      // PNG is lossless, so the quality argument of 100 has no effect.
      b.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
