/*
 * Writes one captured JPEG Image into the shared image MediaStore under a named Pictures
 * subfolder. It then closes the image, posts an AssistantUtils bus event and hands the new URI
 * back to the fragment on its main thread. On API 29 and up the folder is given as a relative
 * path; below that, a folder with the lowercase name is renamed if present and the absolute file
 * path goes in the DATA column. A failed write deletes the inserted row, so no empty entry stays
 * behind.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

final class ImageSaver implements Runnable {
    private final Image image;
    final CameraFragment fragment;

    @Override
    public final void run() {
        long now = Clock.now().millis;
        // Capacity 28 fits "IMG_" (4), a long of up to 20 characters and ".jpg" (4).
        String imageName = new StringBuilder(28).append("IMG_").append(now).append(".jpg").toString();
        ContentResolver resolver = fragment.getContext().getContentResolver();
        File imagePath = null;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= 29) {
            String str = Environment.DIRECTORY_PICTURES;
            String str2 = File.separator;
            // The 8 extra characters of capacity cover the subfolder name appended after Pictures
            // and the separator.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, new StringBuilder(String.valueOf(str).length() + 8 + str2.length()).append(str).append(str2).append("Jacquard").toString());
        } else {
            File pictureFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!pictureFolder.exists()) {
                pictureFolder.mkdirs();
            }
            File[] listOfFiles = pictureFolder.listFiles();
            // listFiles returns null when the folder cannot be listed, and that case is treated as
            // empty.
            int length = listOfFiles == null ? 0 : listOfFiles.length;
            int i = 0;
            while (i < length) {
                File f = listOfFiles[i];
                if (f.isDirectory() && f.getName().equals("jacquard")) {
                    File file = new File(pictureFolder, "jacquard");
                    File f2 = new File(pictureFolder, "-1109928157");
                    // Move the old folder to "Jacquard" through a temporary name
                    if (file.renameTo(f2)) {
                        f2.renameTo(new File(pictureFolder, "Jacquard"));
                        FileLogger.logDebug(CameraFragment.TAG, "Pictures were migrated to the new 'Jacquard' folder");
                    } else {
                        FileLogger.logDebug(CameraFragment.TAG, "Pictures migration to new folder failed");
                    }
                    break;
                } else {
                    i++;
                }
            }
            File file2 = new File(pictureFolder, "Jacquard");
            // imagePath stays null only when the folder neither exists nor can be created.
            if (file2.exists() || file2.mkdirs()) {
                StringBuilder sb = new StringBuilder();
                String valueOf = String.valueOf(file2.getPath());
                sb.append(valueOf);
                sb.append(File.separator);
                sb.append(imageName);
                imagePath = new File(sb.toString());
            }
            if (imagePath == null) {
                FileLogger.logDebug(CameraFragment.TAG, "Picture folder could not be created.");
                image.close();
                return;
            }
            contentValues.put(MediaStore.MediaColumns.DATA, imagePath.getAbsolutePath());
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uri == null) {
            FileLogger.logDebug(CameraFragment.TAG, "Image uri is null.");
            return;
        }
        try {
            OutputStream cr = resolver.openOutputStream(uri);
            try {
                // A JPEG Image carries its compressed bytes in a single plane, so plane 0 holds
                // the whole file.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                cr.write(bytes);
                cr.flush();
                cr.close();
            } catch (Throwable th) {
                if (cr != null) {
                    cr.close();
                }
                throw th;
            }
        } catch (IOException e) {
            FileLogger.logErrorWithException(CameraFragment.TAG, "Captured picture is not saved.", e);
            image.close();
            resolver.delete(uri, null, null);
            return;
        } catch (Throwable th2) {
            image.close();
            throw th2;
        }
        image.close();
        CameraFragment cameraFragment = fragment;
        EventBus2.getDefault().post(new AssistantUtils());
        cameraFragment.runOnMainThread(new UriPostRunnable(cameraFragment, uri));
    }

    public ImageSaver(CameraFragment cameraFragment, Image image) {
        this.image = image;
        fragment = cameraFragment;
    }
}
