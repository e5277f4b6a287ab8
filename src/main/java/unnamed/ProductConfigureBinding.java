package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Wraps one included product_common_configure binding in a container and watches no fields of its
 * own.
 */
public final class ProductConfigureBinding extends ProductBindingBase {

	private static final bv INCLUDES = new bv(2);
	static {
		// The include fills slot 1 of the 2-slot array; slot 0 is the root container.
		INCLUDES.a(0, new String[] { "product_common_configure" }, new int[] {1}, new int[] {R.layout.product_common_configure});
	}

	private final LinearLayout productContainer;
	private final ConfigureItemBindingBase productCommonConfigure;
	private long dirtyFlags;

	public ProductConfigureBinding(View v) {
		this(v, w(v, 2, INCLUDES, null));
	}

	private ProductConfigureBinding(View v, Object[] aobj) {
		super(v);
		dirtyFlags = 0xffffffffffffffffL;
		productCommonConfigure = (ConfigureItemBindingBase) aobj[1];
		q(productCommonConfigure);
		productContainer = (LinearLayout) aobj[0];
		productContainer.setTag(null);
		r(v);
		// Bit 2 marks the initial pass. The included binding is flagged separately through its
		// m().
		synchronized (this) {
			dirtyFlags = 2L;
		}
		productCommonConfigure.m();
		o();
	}

	@Override
	protected final void i() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// Runs on every pass so the included binding flushes its own pending bits.
		productCommonConfigure.j();
	}

	@Override
	public final boolean t() {
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
		}
		if (productCommonConfigure.t())
			return true;
		else
			return false;
	}

	@Override
	public final void m() {
		throw null;
	}

	@Override
	protected final boolean u(int i, Object obj, int j) {
		return false;
	}

	@Override
	public final void y(Object obj) {
	}
}
