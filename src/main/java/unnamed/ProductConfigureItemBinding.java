/*
 * Binds a TagListViewModel to a container holding a RecyclerView and an included configure item
 * layout. Setting the model, invalidating, or a change on either watched field sets dirty bits.
 * executeBindings then re-reads only the fields whose bits are set, passes viewState's value to
 * the included binding, and shows or hides the RecyclerView from isLoading. A container click
 * emits a NavigationStartScreenBoolean carrying the model's isActive flag.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public final class ProductConfigureItemBinding extends RecyclerBindingBase implements ViewClickCallback {

	private static final IncludedLayoutsRecord INCLUDES = new IncludedLayoutsRecord(3);
	static {
		// The include at layout index 0 fills slot 2; slot 1 is the RecyclerView and slot 0 the
		// root container.
		INCLUDES.setIncludes(0, new String[] { "product_common_configure" }, new int[] {2}, new int[] {R.layout.product_common_configure});
	}

	private final LinearLayout configureContainer;
	private final ConfigureItemBindingBase productCommonConfigure;
	private final View.OnClickListener clickListener;
	/**
	 * Bit 1 marks a viewState change, 2 an isLoading change, 4 a new model and 8 a full rebind.
	 */
	private long dirtyFlags;

	public ProductConfigureItemBinding(View view) {
		this(view, mapBindings(view, 3, INCLUDES, null));
	}

	private ProductConfigureItemBinding(View view, Object[] aobj) {
		super(view, (RecyclerView) aobj[1]);
		dirtyFlags = 0xffffffffffffffffL;
		recyclerView.setTag(null);
		productCommonConfigure = (ConfigureItemBindingBase) aobj[2];
		setContainedBinding(productCommonConfigure);
		configureContainer = (LinearLayout) aobj[0];
		configureContainer.setTag(null);
		setRootTag(view);
		clickListener = new ViewClickListener(this, 1);
		synchronized (this) {
			dirtyFlags = 8L;
		}
		productCommonConfigure.invalidateAll();
		o();
	}

	@Override
	public final void onViewClicked(int i, View view) {
		// With no model the click is ignored; the listener id is not checked.
		if (configureModel != null) {
			Observable2<TagListEvent> observable = configureModel.events;
			boolean flag = configureModel.isActive;
			observable.emit(new NavigationStartScreenBoolean(flag));
		}
	}

	@Override
	public final void setConfigureModel(TagListViewModel taglistviewmodel) {
		configureModel = taglistviewmodel;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(36);
		super.o();
	}

	@Override
	protected final void executeBindings() {
		long completedFlags;
		synchronized (this) {
			completedFlags = dirtyFlags;
			dirtyFlags = 0L;
		}
		TagListViewModel taglistviewmodel = configureModel;
		int i;
		i = 0;
		ThemedViewState themedviewstate = null;
		ObservableFlag isEnabled = null;
		boolean flag;
		flag = false;
		// Mask 13 (8+4+1) and mask 14 (8+4+2) let a new model or a full rebind refresh both
		// fields, while a single field change refreshes only its own.
		if ((15L & completedFlags) != 0L) {
			if ((13L & completedFlags) != 0L) {
				ObservableString observblefield = taglistviewmodel != null ? ((TagListViewModel) taglistviewmodel).viewState : null;
				updateRegistration(0, observblefield);
				themedviewstate = observblefield != null ? (ThemedViewState) observblefield.a : null;
			}
			if ((14L & completedFlags) != 0L) {
				isEnabled = taglistviewmodel != null ? ((TagListViewModel) taglistviewmodel).isLoading : null;
				updateRegistration(1, isEnabled);
				flag = isEnabled != null ? isEnabled.a : false;
				if ((completedFlags & 14L) != 0L)
					if (flag) {
						completedFlags |= 32L;
					}
					else {
						completedFlags |= 16L;
					}
				// 0 shows the RecyclerView and 8 hides it (View.VISIBLE and View.GONE). isLoading
				// true gives 0, while false or a missing field gives 8.
				i = flag == false ? 8 : 0;
			}
		}
		if ((14L & completedFlags) != 0L)
			recyclerView.setVisibility(i);
		if ((13L & completedFlags) != 0L)
			productCommonConfigure.setItem(themedviewstate);
		// The listener is only set on a full rebind, bit 8.
		if ((8L & completedFlags) != 0L)
			configureContainer.setOnClickListener(clickListener);
		productCommonConfigure.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
		}
		// Pending work in the included binding also counts.
		if (productCommonConfigure.hasPendingBindings())
			return true;
		else
			return false;
	}

	@Override
	protected final boolean onFieldChange(int i, Object obj, int j) {
		// Ids 0 and 1 match the updateRegistration() indexes in executeBindings(); any other id returns false.
		switch (i) {
			case 0:
				return onChangeConfigureModelViewState((ObservableString) obj, j);

			case 1:
				return onChangeConfigureModelIsLoading((ObservableFlag) obj, j);
		}
		return false;
	}

	private boolean onChangeConfigureModelIsLoading(ObservableFlag observableboolean, int i) {
		// Any change id other than 0 returns false without marking the flags.
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		return true;
	}

	private boolean onChangeConfigureModelViewState(ObservableString observablefield, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		return true;
	}

	@Override
	public final void setVariable(Object obj) {
		setConfigureModel((TagListViewModel) obj);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8L;
		}
		productCommonConfigure.invalidateAll();
		o();
	}

}
