/*
 * String helpers for hex ids and text: formatHexGrouped and parseHexId convert between an int and
 * its dash-grouped hex form, capitalizeWords uppercases word starts, and sha1Hex returns a
 * lowercase hex digest, with an empty string if SHA-1 is unavailable.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class HexUtils {
   private static final String TAG = HexUtils.class.getSimpleName();

   public static int parseHexId(String hexId) {
      // Dashes are stripped and the digits parsed as a long, then narrowed to 32 bits, so
      // "ff-ff-ff-ff" parses to 4294967295 and becomes -1; this undoes formatHexGrouped. A non-hex
      // character or a value past the long range throws NumberFormatException.
      return (int)Long.parseLong(hexId.replace("-", ""), 16);
   }

   public static String capitalizeWords(String text) {
      // Null or empty text is returned unchanged.
      if(TextUtils.isEmpty(text)) {
         return text;
      } else {
         String result = "";
         boolean atWordStart = true;

         for(char c : text.toCharArray()) {
            // A letter is uppercased only if no letter has come since the start or the last
            // whitespace; other characters pass through and set the flag only if they are
            // whitespace. "hello world-x" gives "Hello World-x", and "1st" gives "1St" because the
            // digit does not end the word start.
            if(atWordStart && Character.isLetter(c)) {
               result = new StringBuilder(result.length() + 1).append(result).append(Character.toUpperCase(c)).toString();
               atWordStart = false;
            } else {
               atWordStart |= Character.isWhitespace(c);
               result = new StringBuilder(result.length() + 1).append(result).append(c).toString();
            }
         }

         return result;
      }
   }

   public static String formatHexGrouped(int value) {
      // %08x pads to eight lowercase digits, and a negative int prints its two's-complement bits,
      // so -1 gives "ffffffff".
      String hex = String.format(Locale.US, "%08x", value);
      StringBuilder builder = new StringBuilder();
      int position = 0;

      for(char c : hex.toCharArray()) {
         // A dash goes before every pair of digits after the first, one pair a byte; 0x12345
         // gives "00-01-23-45".
         if(position > 0 && (position & 1) == 0) {
            builder.append("-");
         }

         builder.append(c);
         ++position;
      }

      return builder.toString();
   }

   public static String sha1Hex(String text) {
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-1");
         // The text is encoded with the platform default charset, so non-ASCII input hashes
         // according to that charset.
         byte[] bytes = text.getBytes();
         digest.update(bytes, 0, bytes.length);
         byte[] hash = digest.digest();
         StringBuilder builder = new StringBuilder();

         for(byte b : hash) {
            // High nibble first, then low nibble, as lowercase hex digits.
            int nibble = b >>> 4 & 0xf;
            // The loop runs twice per byte: the first pass writes the high nibble, and the nibble
            // is then reset to the low one.
            for(int half = 0; half < 2; half++) {
               if(nibble <= 9) {
                  // 48 is '0', so 0 to 9 map to '0' to '9'; 87 plus 10 is 'a', so 10 to 15 map to
                  // 'a' to 'f'. The 20-byte SHA-1 digest gives 40 characters.
                  builder.append((char)(nibble + 48));
               } else {
                  builder.append((char)(nibble + 87));
               }

               nibble = b & 0xf;
            }
         }

         return builder.toString();
      } catch (NoSuchAlgorithmException e) {
         FileLogger.logError(TAG, e.getMessage());
         // Returned when the algorithm is unavailable, after the error is logged.
         return "";
      }
   }
}
