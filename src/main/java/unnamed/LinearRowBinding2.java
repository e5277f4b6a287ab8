/*
 * Binding for a row with one LinearLayout container and no observable fields, so a pass only
 * clears the dirty bits and writes no views. The constructor and invalidateAll both set bit 2 and
 * request a rebind. hasPendingBindings therefore reports true until that pass runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearRowBinding2 extends SingleLayoutBinding {
   /**
    * Maps two view ids to slots 1 and 2; the constructor reads only slot 0.
    */
   private static final SparseIntArray viewsWithIds;
   private long dirtyFlags = -1L;

   public LinearRowBinding2(View root) {
      this(root, mapBindings(root, 3, null, viewsWithIds));
   }

   private LinearRowBinding2(View root, Object[] bindings) {
      super(root, (LinearLayout)bindings[0]);
      super.container.setTag(null);
      this.setRootTag(root);
      synchronized(this) {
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
      // No field is ever registered, so there is never a change to report.
      return false;
   }

   @Override
   public final void setVariable(Object variable) {
   }

   /**
    * Clearing the bits is the whole pass; it is what turns hasPendingBindings back to false.
    */
   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.two_text_row_text_view, 1);
      viewsWithIds.put(R.id.two_text_row_text_view_2, 2);
   }
}
