/*
 * Margin layout parameters that also carry a gravity, read from layout_gravity when inflated from
 * XML.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
   public int gravity;

   public GravityLayoutParams(int gravity) {
      // -2 and -1 are the WRAP_CONTENT width and MATCH_PARENT height.
      this(-2, -1, gravity);
   }

   public GravityLayoutParams(int width, int height) {
      super(width, height);
      this.gravity = 8388627;
   }

   public GravityLayoutParams(int width, int height, int gravity) {
      super(width, height);
      this.gravity = gravity;
   }

   public GravityLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.gravity = 0;
      TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
      // Index 0 is the single requested attribute, and the result is 0 when the layout sets no
      // layout_gravity. recycle hands the TypedArray back for reuse.
      this.gravity = a.getInt(0, 0);
      a.recycle();
   }

   public GravityLayoutParams(GravityLayoutParams source) {
      super(source);
      this.gravity = 0;
      this.gravity = source.gravity;
   }

   public GravityLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
      // A plain LayoutParams source has no gravity, so it stays 0.
      this.gravity = 0;
   }
}
