package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.telephony.PhoneNumberUtils;

import com.google.atap.jacquard.NLService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A text from one of the user's VIP contacts pings the gear: the phone's SMS broadcast reaches the
 * VIP ability, which lights the tag and shows who wrote; texts from anyone else are blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPingTest {
  private static final String VIP_NUMBER = "+15551234567";

  private Application app;

  /** The phone's contacts: one person, Ann, with a mobile number. */
  public static final class PhoneContacts extends ContentProvider {
    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args,
        String sortOrder) {
      List<String> path = uri.getPathSegments();
      if (path.get(0).equals("data")) {
        MatrixCursor phones = new MatrixCursor(new String[] {"data1", "data2"});
        if ("ann-key".equals(args[0])) {
          phones.addRow(new Object[] {VIP_NUMBER, 2});
        }
        return phones;
      }
      if (path.get(0).equals("phone_lookup")) {
        MatrixCursor names = new MatrixCursor(new String[] {"display_name"});
        if (PhoneNumberUtils.compare(path.get(1), VIP_NUMBER)) {
          names.addRow(new Object[] {"Ann"});
        }
        return names;
      }
      MatrixCursor contact = new MatrixCursor(new String[] {"lookup", "display_name", "photo_thumb_uri"});
      if (uri.getLastPathSegment().equals("ann-key")) {
        contact.addRow(new Object[] {"ann-key", "Ann", null});
      }
      return contact;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Before
  public void gearWithVipPingAndAnnAsVip() throws Exception {
    app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
    String userId = SignedInUserGear.setUp("JQ_COMM_VIP",
        Collections.singletonMap(VipPingAbility.VIP_ONLY, (Object) "true"));
    shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE",
        "android.permission.READ_CALL_LOG", "android.permission.ANSWER_PHONE_CALLS",
        "android.permission.READ_CONTACTS", "android.permission.RECEIVE_SMS");
    SignedInUserGear.allowNotificationAccess(app, NLService.class);

    // Ann is on the VIP list, stored as the list screen stores a picked contact.
    ContactRecord2 ann = new ContactRecord2();
    ann.serial = userId;
    ann.name = "JQ_COMM_VIP";
    ann.userId = "ann-key";
    ann.time = 1L;
    PhoneDaoImpl phones = (PhoneDaoImpl)
        GearConfigManager.instance.getLocalDatabase().contactDaoHolder.databaseHolder.database.otaDfuDao();
    phones.insertionAdapter.insertItem(ann);
  }

  @After
  public void forgetGearAndUser() {
    SignedInUserGear.tearDown();
  }

  /** A text arrives, as the phone broadcasts it: one SMS-DELIVER PDU saying "Hi". */
  private void textArrivesFrom(String number) {
    // No service centre, SMS-DELIVER, the sender as an international number in swapped BCD,
    // protocol and 7-bit coding 0, the time stamp, then 2 septets packed.
    String digits = number.substring(1);
    StringBuilder pdu = new StringBuilder("0004");
    pdu.append(String.format("%02X91", digits.length()));
    String padded = digits.length() % 2 == 0 ? digits : digits + "F";
    for (int i = 0; i < padded.length(); i += 2) {
      pdu.append(padded.charAt(i + 1)).append(padded.charAt(i));
    }
    pdu.append("0000").append("62217130000000").append("02C834");
    Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
    sms.putExtra("pdus", new Object[] {hex(pdu.toString())});
    sms.putExtra("format", "3gpp");
    app.sendBroadcast(sms);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static byte[] hex(String text) {
    byte[] bytes = new byte[text.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
    }
    return bytes;
  }

  @Test
  public void textFromVipLightsTheTagAndShowsWhoWrote() {
    textArrivesFrom(VIP_NUMBER);

    // The gear's orange notification pattern (not urgent, for a text) goes to its tag...
    assertEquals(Arrays.asList("Sending pattern NOTIFICATION_2 to Tag serialNumber: "
        + SignedInUserGear.SERIAL), SignedInUserGear.patternsSent());
    // ...and the phone shows whom the text is from.
    assertEquals(app.getString(R.string.message_detail_text, "Ann"),
        ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void callFromVipLightsTheTag() {
    Intent ringing = new Intent("android.intent.action.PHONE_STATE");
    ringing.putExtra("state", "RINGING");
    ringing.putExtra("incoming_number", VIP_NUMBER);
    app.sendBroadcast(ringing);
    shadowOf(Looper.getMainLooper()).idle();

    // A call blinks the urgent form of the gear's orange pattern.
    assertEquals(Arrays.asList("Sending pattern NOTIFICATION_2_URGENT to Tag serialNumber: "
        + SignedInUserGear.SERIAL), SignedInUserGear.patternsSent());
  }

  @Test
  public void vipCallThatStopsRingingAfterATextStopsTheLight() {
    // The phone is idle before the call comes in.
    phoneStateIs("IDLE");
    phoneStateIs("RINGING");
    textArrivesFrom(VIP_NUMBER);
    int sentBefore = SignedInUserGear.patternsSent().size();

    // The call stops ringing unanswered: the light goes off.
    phoneStateIs("IDLE");

    List<String> sent = SignedInUserGear.patternsSent();
    assertEquals(Arrays.asList("Sending pattern STOP to Tag serialNumber: " + SignedInUserGear.SERIAL),
        sent.subList(sentBefore, sent.size()));
  }

  /** The phone broadcasts a call state for a call from the VIP. */
  private void phoneStateIs(String state) {
    Intent call = new Intent("android.intent.action.PHONE_STATE");
    call.putExtra("state", state);
    call.putExtra("incoming_number", VIP_NUMBER);
    app.sendBroadcast(call);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void textFromSomeoneElseIsBlocked() {
    textArrivesFrom("+15559876543");

    assertTrue(SignedInUserGear.patternsSent().isEmpty());
    assertNull(ShadowToast.getTextOfLatestToast());
  }
}
