/*
 * Writes the exported statistics text to a file in the public Downloads folder, running on the
 * worker thread that sendStatistics starts. It then clears the view model's loading flag and emits
 * a dialog that reports success or failure. Newer API levels go through the MediaStore Downloads
 * collection and read back the stored display name, while older ones write straight to a file. The
 * dialog's title, message and buttons all depend on whether the write finished without an
 * IOException.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class JacquardFileSaver implements Runnable {
    public final SettingsViewModel viewModel;
    public final String content;

    /**
     * Saves the Jacquard statistics file to the public Downloads folder and reports the result.
     */
    @Override
    public final void run() {
        SettingsViewModel model = viewModel;
        String data = content;

        boolean isfileSavedSuccess = false;
        String jacquardFileName = "Jacquard.txt";
        OutputStream outputStream = null;
        try {
            int sdk = Build.VERSION.SDK_INT;
            // Above API 29, a row is inserted into the MediaStore Downloads collection and written
            // through its stream; otherwise the file is opened directly.
            if (sdk > 29) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", "Jacquard.txt");
                contentValues.put("mime_type", "text/plain");
                String downloadsDir = Environment.DIRECTORY_DOWNLOADS;
                contentValues.put("relative_path", downloadsDir);
                Uri uri = model.resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                outputStream = model.resolver.openOutputStream(uri);
                Cursor cursor = model.context.getContentResolver().query(uri, null, null, null, null);
                if (cursor.moveToFirst()) {
                    // The name read back replaces the default and is shown in the dialog message.
                    // If the cursor has no row, the default name stays.
                    jacquardFileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                    String tag = SettingsViewModel.TAG;
                    String prefix = "Download file name = ";
                    String nameValue = String.valueOf(jacquardFileName);
                    // An empty name logs the prefix alone.
                    FileLogger.logDebug(tag, nameValue.length() != 0 ? prefix.concat(nameValue) : new String(prefix));
                }
                cursor.close();
            } else {
                outputStream = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Jacquard.txt"));
            }
            // getBytes uses the platform default charset.
            outputStream.write(data.getBytes());
            // Set only after the write returns, so any IOException leaves the failure dialog
            // selected.
            isfileSavedSuccess = true;
        } catch (IOException e) {
            FileLogger.logErrorWithException(SettingsViewModel.TAG, "Exception to save the file Jacquard.txt file : ", e);
        } finally {
            // Flushing and closing happen on success and failure alike; a close error is logged
            // but does not change the reported result.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    FileLogger.logErrorWithException(SettingsViewModel.TAG, "Exception to close outputStream object : ", e);
                }

            }
        }
        int messageId = isfileSavedSuccess ? R.string.file_saved : R.string.file_save_failed;
        int positiveId = isfileSavedSuccess ? R.string.export_saved_ok : R.string.dialog_retry_label;
        int negativeId = isfileSavedSuccess ? R.string.action_done : R.string.dialog_not_now;


        String title = isfileSavedSuccess ? model.getString(R.string.success_title) : model.getString(R.string.error_title);
        String positive = model.getString(positiveId);
        String negative = model.getString(negativeId);

        DialogViewModel2 dialog = SettingsViewModel.createDialog(title, model.resources.getFormattedText(messageId, jacquardFileName), positive, negative);
        model.isLoading.set(false);
        model.events.emit(new SaveDataToFileNavigation(dialog));
    }

    public JacquardFileSaver(SettingsViewModel viewModel, String content) {
        this.viewModel = viewModel;
        this.content = content;
    }
}
