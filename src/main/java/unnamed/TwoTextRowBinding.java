/*
 * Resolves a LinearLayout and two TextViews from the root, taking the container from slot 0 and
 * the text views from slots 1 and 2, and binds nothing to them. No fields are registered, and
 * executeBindings only clears the dirty bits. The constructor and invalidateAll set bit 2 and
 * request a rebind, so hasPendingBindings is true until that pass runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoTextRowBinding extends TwoTextBaseBinding {
   /**
    * Maps the two text views' ids to slots 1 and 2, where the constructor reads them.
    */
   private static final SparseIntArray viewsWithIds;
   private long dirtyFlags = -1L;

   public TwoTextRowBinding(View root) {
      this(root, mapBindings(root, 3, null, viewsWithIds));
   }

   private TwoTextRowBinding(View root, Object[] bindings) {
      super(root, (TextView)bindings[1], (TextView)bindings[2], (LinearLayout)bindings[0]);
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
      // Nothing is ever registered, so there is no change to report.
      return false;
   }

   @Override
   public final void setVariable(Object variable) {
   }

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
