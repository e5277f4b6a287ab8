/*
 * Abstract binding base holding no views or variables, passing 0 upward.
 */
package unnamed;

import android.view.View;

public abstract class ProductBindingBase extends ViewDataBinding {

	protected ProductBindingBase(View v) {
		super(v, 0);
	}
}
