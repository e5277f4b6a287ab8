/*
 * A value type with no fields: every AlertParams equals every other, matching the constant hash,
 * and toString prints two string resource ids.
 */
package unnamed;

public final class AlertParams {

   @Override
   public final boolean equals(Object it) {
      return this == it || it instanceof AlertParams;
   }

   @Override
   public final int hashCode() {
      return -1801915229;
   }

   @Override
   public final String toString() {
      return "Params{message=" + R.string.snackbar_title + ", actionText=" + R.string.snackbar_message + "}";
   }
}
