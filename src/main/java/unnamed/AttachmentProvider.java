/*
 * Exposes one log file through the content URI that getAttachmentUri builds. query reports the
 * file's display name and size, openFile returns a read-only descriptor, and insert, delete and
 * update always throw. Both query and openFile look the file up through FileLogger on every call,
 * so they see its current state.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Serves the app's log, read-only, as the attachment of a feedback email. The app that is granted
 * the URI reads the combined log file through it.
 */
public class AttachmentProvider extends ContentProvider {

  public static Uri getAttachmentUri(Context context) {
    // The authority is the package name plus ".attachments", so it has to match the authority this
    // provider is registered under for the URI to resolve.
    return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".attachments")
        .appendPath("jacquard.log").build();
  }

  @Override
  public boolean onCreate() {
    // There is nothing to set up, and true reports a successful load.
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    File file = FileLogger.getLogFile(getContext());
    // Apps that receive an attachment read these two OpenableColumns to name and size it.
    MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
    // Without a log file the cursor is returned with zero rows rather than null.
    if (file != null) {
      // The display name is taken from the URI's last segment, not from the file. The size is the
      // file's length at query time.
      cursor.addRow(new Object[] {uri.getLastPathSegment(), file.length()});
    }
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    return "text/plain";
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    File file = FileLogger.getLogFile(getContext());
    // The mode argument is ignored, and the descriptor below is always read-only.
    if (file == null) {
      throw new FileNotFoundException("No log file");
    }
    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("Read-only");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Read-only");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Read-only");
  }
}
