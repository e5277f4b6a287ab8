/*
 * Wraps one device contact found by its lookup key and derives display strings from the contacts
 * provider. lookup() checks that the contact exists and records its URI, photo thumbnail URI,
 * lookup key and a weak reference to the context. getDisplayName queries and caches the name, and
 * getAbbreviatedName shortens it and stores the result in formattedName. getPhoneLabelLine picks
 * one phone number and prefixes a type label. Its fallback text is formattedName, so
 * getAbbreviatedName has to run first for that fallback to be non-null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import com.google.jacquard.app.JQAbilityApplication;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.text.ParsePosition;

@SuppressWarnings("WeakerAccess")
public final class ContactInfo {
  /**
   * Set only by lookup(). An instance made with the constructor keeps it null, and the query
   * methods then skip the provider.
   */
  private Uri contactUri;
  /**
   * Holds the last non-empty abbreviation, which is returned again when a later abbreviation comes
   * out empty.
   */
  private String formattedName;
  /**
   * Once a non-null name has been read, no further display-name query runs.
   */
  private String cachedDisplayName;
  /**
   * Weak, so a ContactInfo does not keep the context from being collected.
   */
  public WeakReference<Context> contextRef;
  public String fallbackName;
  public String lookupKey;
  public boolean loaded;
  public String photoThumbUri;

  /**
   * Returns "" for a null or empty name. A name starting with "+", or with a character that
   * NumberFormat parses as a number, is returned unchanged. Any other name becomes its first
   * non-empty word plus initials of later words. A later word adds its initial only if it is
   * longer than one character or is the last part. For example, "Alpha B Charlie" gives "Alpha C",
   * while "Alpha B" gives "Alpha B".
   */
  public final String getAbbreviatedName() {
    String name = this.getDisplayName();
    String result;
    if (name != null && name.length() != 0) {
      if (name.startsWith("+")) {
        result = name;
      } else {
        String firstCharStr = name.substring(0, 1);
        NumberFormat format = NumberFormat.getInstance();
        ParsePosition position = new ParsePosition(0);
        format.parse(firstCharStr, position);
        // Names starting with a digit are returned unchanged.
        if (firstCharStr.length() == position.getIndex()) {
          result = name;
        } else {
          StringBuilder abbreviatedName;
          // The limit of 4 leaves any further words inside the last part, so "Ab Cd Ef Gh Ij" has
          // the last part "Gh Ij" and abbreviates to "Ab C E G".
          String[] splitName = name.split(" ", 4);
          abbreviatedName = new StringBuilder();
          int namePartsLen = splitName.length;

          for(int partNum = 0; partNum < namePartsLen; ++partNum) {
            // Empty parts from repeated spaces are skipped, so they never become the first word.
            if (splitName[partNum].length() > 0) {
              if (abbreviatedName.length() == 0) {
                abbreviatedName.append(splitName[partNum]);
              } else if (splitName[partNum].length() > 1 || partNum == namePartsLen - 1) {
                String firstLetter = splitName[partNum].substring(0, 1);
                String previous = String.valueOf(abbreviatedName);
                String initial = String.valueOf(firstLetter);
                abbreviatedName = new StringBuilder(previous.length() + 1 + initial.length());
                abbreviatedName.append(previous).append(" ").append(initial);
              }
            }
          }

          String abbreviation = abbreviatedName.toString();
          // An empty result, such as from a name made only of spaces, keeps the earlier
          // formattedName, which may still be null.
          if (!abbreviation.equals("")) {
            this.formattedName = abbreviation;
          }

          result = this.formattedName;
        }
      }
    } else {
      result = "";
    }

    return result;
  }

  /**
   * Returns the cached name if there is one. Otherwise, when contactUri is set, it reads
   * display_name from the first row. A null result is not cached and fallbackName is returned
   * instead, so the query repeats on the next call.
   */
  public final String getDisplayName() {
    Cursor cursor = null;
    String displayName = this.cachedDisplayName;
    if (this.cachedDisplayName == null && this.contactUri != null) {
      ContentResolver contentResolver = this.contextRef.get().getContentResolver();

      try {
        cursor = contentResolver.query(this.contactUri, new String[]{"display_name"}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
          cursor.moveToNext();
          displayName = cursor.getString(cursor.getColumnIndex("display_name"));
        }
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }

    return displayName == null ? this.fallbackName : (this.cachedDisplayName = displayName);
  }

  /**
   * Prefers the first mobile row, then the first work-mobile row, then the first row of any other
   * type, and returns "label • number". With no contactUri, or no phone rows, the number is
   * formattedName and phoneType ends at 0.
   */
  public final String getPhoneLabelLine() {
    CharSequence phoneNumber = null;
    int phoneType = 0;
    if (this.contactUri != null) {
      ContentResolver contentResolver = this.contextRef.get().getContentResolver();
      CharSequence workMobileNumber = null;
      CharSequence otherNumber = null;
      int otherType = 0;
      Cursor phoneCursor = null;
      try {
        phoneCursor = contentResolver.query(Phone.CONTENT_URI, null, "lookup = ?",
            new String[]{String.valueOf(this.lookupKey)}, null);

        String phoneNumberStr;
        while(phoneCursor.moveToNext()) {
          // data1 and data2 hold the number and its type in the phone rows, and all whitespace is
          // removed from the number.
          phoneNumberStr = phoneCursor.getString(phoneCursor.getColumnIndex("data1")).replaceAll("\\s", "");
          int rowType = phoneCursor.getInt(phoneCursor.getColumnIndex("data2"));
          // Mobile numbers are preferred, then work mobile, then any other.
          if (rowType == 2) {
            if (phoneNumber == null) {
              phoneNumber = phoneNumberStr;
              phoneType = rowType;
            }
          } else if (rowType == 17) {
            if (workMobileNumber == null) {
              workMobileNumber = phoneNumberStr;
            }
          } else if (otherNumber == null) {
            otherNumber = phoneNumberStr;
            otherType = rowType;
          }
        }
      } finally {
        if (phoneCursor != null) {
          phoneCursor.close();
        }
      }

      if (phoneNumber == null) {
        phoneNumber = workMobileNumber;
        // Type 17 is set even when no work mobile was found. The next step then replaces it with
        // otherType, which stays 0 if no other row existed.
        phoneType = 17;
      }

      if (phoneNumber == null) {
        phoneNumber = otherNumber;
        phoneType = otherType;
      }
    }

    if (phoneNumber == null) {
      phoneNumber = this.formattedName;
    }

    String typeLabel;
    // Work-mobile type 17 and the 0 from an empty result both take the default label.
    switch(phoneType) {
      case Phone.TYPE_HOME:
        typeLabel = JQAbilityApplication.appContext.getString(R.string.phone_type_home);
        break;
      case Phone.TYPE_MOBILE:
        typeLabel = JQAbilityApplication.appContext.getString(R.string.phone_type_mobile);
        break;
      case Phone.TYPE_WORK:
        typeLabel = JQAbilityApplication.appContext.getString(R.string.phone_type_other);
        break;
      default:
        typeLabel = JQAbilityApplication.appContext.getString(R.string.phone_type_work);
    }

    return String.format("%s \u2022 %s", typeLabel, phoneNumber);
  }

  /**
   * Returns a ContactInfo only when the lookup URI yields at least one row. A null or empty
   * cursor, or any exception from the query, gives null. The photo thumbnail is read from column
   * 2, the third projected column, so the projection order must not change.
   */
  public static ContactInfo lookup(Context context, String lookupKey) {
    Uri contactUri = Uri.withAppendedPath(Contacts.CONTENT_LOOKUP_URI, lookupKey);
    Cursor contactCursor = null;

    try {
      contactCursor = context.getContentResolver().query(contactUri, new String[]{"lookup", "display_name", "photo_thumb_uri"}, null, null, null);
      if (contactCursor == null || contactCursor.getCount() == 0) {
        contactUri = null;
      }
    } catch (Exception e) {
      contactUri = null;
    }

    ContactInfo ci = null;
    if (contactUri != null) {
      contactCursor.moveToFirst();
      ci = new ContactInfo();
      ci.contactUri = contactUri;
      ci.photoThumbUri = contactCursor.getString(2);
      ci.contextRef = new WeakReference<>(context);
      ci.lookupKey = lookupKey;
    }

    // Closed whether or not a ContactInfo was made.
    if (contactCursor != null) {
      contactCursor.close();
    }

    return ci;
  }

  public ContactInfo() {
    this.lookupKey = null;
    this.loaded = false;
  }
}
