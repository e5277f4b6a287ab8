/*
 * Shows one string in an AppCompatTextView. setValue stores the text in the base class field,
 * marks bit 1 and requests a rebind, and executeBindings writes the text when bit 1 or the refresh
 * bit 2 is pending. No observables are registered, so onFieldChange always reports false.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class TextRowBinding extends TextBaseBinding {
   private static final SparseIntArray viewsWithIds;
   private final RelativeLayout rootLayout;
   private final AppCompatTextView textView;
   /**
    * Bit 1 means setValue supplied new text and bit 2 is a full refresh; the field is accessed
    * under synchronized(this).
    */
   private long dirtyFlags = -1L;

   public TextRowBinding(View root) {
      this(root, mapBindings(root, 3, null, viewsWithIds));
   }

   private TextRowBinding(View root, Object[] bindings) {
      super(root);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.textView = (AppCompatTextView)bindings[1];
      this.textView.setTag(null);
      this.setRootTag(root);
      synchronized(this) {
         // Bit 2 makes the first pass write the text even if setValue has not been called yet.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
       synchronized (this) {
           this.dirtyFlags = 2L;
       }
       this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object field, int changeId) {
      return false;
   }

   @Override
   public final void setValue(String text) {
      super.text = text;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Notifies listeners of property id 75 before scheduling the rebind.
      this.notifyPropertyChanged(75);
      super.requestRebind();
   }

   @Override
   public final void setVariable(Object variable) {
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String text = super.text;
      // Mask 3 covers both bits, so a refresh rewrites the text even when setValue was never
      // called, passing null to setText.
      if((dirtyFlags & 3L) != 0L) {
         BindingAdapters.setText(this.textView, text);
      }
   }

   static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.text_row_view, 2);
   }
}
