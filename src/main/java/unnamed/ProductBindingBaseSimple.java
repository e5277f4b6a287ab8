/*
 * Abstract binding base, like ProductBindingBase, holding no views or variables.
 */
package unnamed;

import android.view.View;

public abstract class ProductBindingBaseSimple extends ViewDataBinding {

	protected ProductBindingBaseSimple(View v) {
		super(v, 0);
	}
}
