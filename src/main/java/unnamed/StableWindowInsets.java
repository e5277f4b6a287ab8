/*
 * Adds stable insets and inset consumption to the WindowInsetsApi20Impl wrapper, passing each call
 * through to the wrapped platform WindowInsets.
 */
package unnamed;

import android.view.WindowInsets;

class StableWindowInsets extends WindowInsetsApi20Impl {
   private Insets stableInsets = null;

   public StableWindowInsets(WindowInsetsCompat insetsCompat, WindowInsets insets) {
      super(insetsCompat, insets);
   }

   @Override
   public final Insets getStableInsets() {
      // Built lazily from the platform's four stable insets and then cached. A value given to
      // setStableInsets replaces the cache, and giving null makes the next call rebuild it.
      if(this.stableInsets == null) {
         this.stableInsets = Insets.of(this.platformInsets.getStableInsetLeft(), this.platformInsets.getStableInsetTop(), this.platformInsets.getStableInsetRight(), this.platformInsets.getStableInsetBottom());
      }

      return this.stableInsets;
   }

   @Override
   public final WindowInsetsCompat consumeStableInsets() {
      return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeStableInsets());
   }

   @Override
   public final WindowInsetsCompat consumeSystemWindowInsets() {
      return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeSystemWindowInsets());
   }

   @Override
   public final boolean isConsumed() {
      return this.platformInsets.isConsumed();
   }

   @Override
   public void setStableInsets(Insets stableInsets) {
      this.stableInsets = stableInsets;
   }
}
