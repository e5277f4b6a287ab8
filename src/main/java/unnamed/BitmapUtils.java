/*
 * Blurs, decodes and PNG-encodes Android bitmaps through static helpers that share no state beyond
 * the fixed PNG format. The blur runs the RenderScript blur intrinsic into a separate output
 * bitmap, then destroys the four RenderScript objects it created before returning.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.io.ByteArrayOutputStream;

@SuppressWarnings("WeakerAccess")
public final class BitmapUtils {
  /**
   * Set once in the static initializer and read by encodeBitmapToPng on every call.
   */
  private static final Bitmap.CompressFormat format;

  /**
   * Returns null for a null input. Otherwise the source feeds the input allocation and the blurred
   * pixels land in rc, which is created from the source.
   */
  public static Bitmap blurBitmap(Context context, Bitmap bitmap) {
    if (bitmap == null) {
      return null;
    } else {
      Bitmap rc = Bitmap.createBitmap(bitmap);
      RenderScript rs = RenderScript.create(context);
      Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
      Allocation tmpOut = Allocation.createFromBitmap(rs, rc);
      // U8_4 means four 8-bit channels per pixel, so both bitmaps need a matching 32-bit pixel
      // layout.
      ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
      // The blur intrinsic accepts radii above 0 and up to 25, so the pixel value from dpToPx(4)
      // has to fall in that range.
      theIntrinsic.setRadius(JacquardUtils.dpToPx(4));
      theIntrinsic.setInput(tmpIn);
      theIntrinsic.forEach(tmpOut);
      // copyTo has to run before the destroy calls below, because it reads from the output
      // allocation.
      tmpOut.copyTo(rc);
      tmpIn.destroy();
      tmpOut.destroy();
      theIntrinsic.destroy();
      rs.destroy();
      return rc;
    }
  }

  public static Bitmap decodeBitmap(byte[] bmpContent) {
    // BitmapFactory returns null when the bytes are not a decodable image.
    return BitmapFactory.decodeByteArray(bmpContent, 0, bmpContent.length);
  }

  public static byte[] encodeBitmapToPng(Bitmap bitmap) {
    if (bitmap != null) {
      Bitmap.CompressFormat format = BitmapUtils.format;
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      // PNG is lossless, so the quality argument of 100 does not change the output.
      bitmap.compress(format, 100, os);
      return os.toByteArray();
    } else {
      return null;
    }
  }

  static {
    format = Bitmap.CompressFormat.PNG;
  }

}
