/*
 * Abstract binding that exposes the layout's root RelativeLayout and passes zero slots to its
 * parent.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class ListPanelBinding2 extends ViewDataBinding {

   public final RelativeLayout rootLayout;

   protected ListPanelBinding2(final View root, final RelativeLayout rootLayout) {
      super(root, 0);
      this.rootLayout = rootLayout;
   }
}
