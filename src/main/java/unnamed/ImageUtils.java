/*
 * Static helpers that load remote images into views, build Bluetooth UUIDs from 16-bit values and
 * compare them, and hex-encode MD5 digests of strings.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.widget.ImageView;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class ImageUtils {

    public static void loadImage(AppCompatImageView image, String url) {
        ImageRequest imageRequest = ImageLoader.with(
                image.getContext()).load(url);
        imageRequest.applyDefaults();
        imageRequest.placeholder(R.drawable.ic_light_placeholder);

        imageRequest.into(image);
    }

    public static void loadImageIfValid(ImageView v, String url) {
        // An invalid URL returns early, so the view is left unchanged and no request is built.
        if (!JacquardUtils.isValidUrl(url)) {
            return;
        }
        ImageRequest imageRequest = ImageLoader.with(v.getContext()).load(url);
        imageRequest.applyDefaults();
        imageRequest.placeholder(R.color.image_placeholder);
        imageRequest.into(v);
    }

    public static UUID shortToUuid(int shortValue) {
        // The char cast keeps the low 16 bits, so 0x1180D and 0x180D both give "180D". Prefixing
        // four zeros forms the first group, for example 0000180D-0000-1000-8000-00805F9B34FB.
        String hexString = String.format("%04X", Integer.valueOf((char) shortValue));
        String hexLength = String.valueOf(hexString).length() > 0 ? "0000" + hexString : new String("0000");
        return UUID.fromString(hexLength + "-0000-1000-8000-00805F9B34FB");
    }

    public static boolean uuidsMatch(UUID uuid1, UUID uuid2) {
        // If either UUID is short, only bits 32 to 47 of the high halves are compared. For
        // example, 0000180D-0000-0000-0000-000000000000 matches any UUID whose first group ends in
        // 180D.
        if ((isShortUuid(uuid1)) || (isShortUuid(uuid2))) {
            long mask = 0xffff00000000L;
            long msb1 = uuid1.getMostSignificantBits() & mask;
            long msb2 = uuid2.getMostSignificantBits() & mask;
            return msb1 == msb2;
        } else {
            return uuid1.equals(uuid2);
        }
    }

    public static String md5Hex(String message) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input depends on that
            // charset.
            byte[] digestBytes = digest.digest(message.getBytes());
            String hexString = new BigInteger(1, digestBytes).toString(16);

            // BigInteger drops leading zero digits, so the loop left-pads the result back to 32
            // hex digits.
            while (hexString.length() < 32) {
                String s = String.valueOf(hexString);
                hexString = s.length() != 0 ? "0".concat(s) : new String("0");
            }

            return hexString;
        } catch (NoSuchAlgorithmException nsae) {
            throw new RuntimeException(nsae);
        }
    }

    // True when only the 16-bit short UUID part may be set.
    private static boolean isShortUuid(UUID uuid) {
        if ((uuid.getMostSignificantBits() & ~0xFFFF00000000L) == 0) {
            return (uuid.getLeastSignificantBits() == 0);
        }
        return false;
    }
}
