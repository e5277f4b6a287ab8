/*
 * Binds one ThemedViewState to a status row and re-renders it as the item's observable fields
 * change. setItem or invalidateAll set a bit, and each of the ten field handlers sets its own.
 * executeBindings takes and clears the bits under the lock, re-registers and reads only the dirty
 * fields, then writes only the views they feed. Two boolean fields drive visibility: isEnabled
 * shows or hides iconView, and isExpanded switches between statusIcon and animationView so only
 * one of them shows. Texts, content description, background drawable and colours come straight
 * from the other fields.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds a ThemedViewState item to the status row. Dirty bits 1 to 512 track the ten watched fields
 * in the order of their ids 0 to 9. Bit 1024 marks a new item and 2048 a full rebind. The theme's
 * colours paint the texts (backgroundColor the title, secondaryColor the subtitle) and tint the
 * close icon (primaryColor); textColor carries the raw animation of the empty state.
 */
public final class ProductStatusBinding extends ConfigureItemBindingBase {

	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 7 of the mapped array goes to product_status_view, slot 0 is the root layout, and
		// slots 1 to 6 are the views passed to the superclass.
		sViewsWithIds.put(R.id.product_status_view, 7);
	}

	private final RelativeLayout rootLayout;
	private long dirtyFlags;

	public ProductStatusBinding(View v) {
		this(v, mapBindings(v, 8, null, sViewsWithIds));
	}

	private ProductStatusBinding(View v, Object[] bindings) {
		super(v, (ImageView) bindings[3], (AppCompatTextView) bindings[5],
				(AppCompatImageView) bindings[1], (LottieAnimationView) bindings[2],
				(AppCompatTextView) bindings[4], (AppCompatImageView) bindings[6]);
		// All bits stay set until invalidateAll() below replaces them with 2048 alone. Because 2048 is in
		// every field mask, the first pass still binds everything.
		dirtyFlags = 0xffffffffffffffffL;
		iconView.setTag(null);
		titleView.setTag(null);
		statusIcon.setTag(null);
		animationView.setTag(null);
		subtitleView.setTag(null);
		closeIcon.setTag(null);
		rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(v);
		invalidateAll();
	}

	@Override
	public final void setItem(ThemedViewState themedviewstate) {
		// Replacing the item marks bit 1024, which every field mask includes, so the next pass
		// re-registers all ten fields against the new item.
		item = themedviewstate;
		synchronized (this) {
			dirtyFlags |= 1024L;
		}
		notifyPropertyChanged(36);
		super.o();
	}

	@Override
	protected final void executeBindings() {
		boolean flag1;
		boolean flag2;
		String s;
		Drawable drawable;
		String s1;
		String s2;
		int i;
		int j;
		int k;
		int l1;
		int i2;
		int j2;
		int k2;
		long l2;
		int i3;
		synchronized (this) {
			// Reading and zeroing the bits in one locked step means a change arriving during the
			// pass sets fresh bits for the next pass instead of being lost.
			l2 = dirtyFlags;
			dirtyFlags = 0L;
		}
		flag1 = false;
		flag2 = false;
		s = null;
		drawable = null;
		s1 = null;
		s2 = null;
		i = 0;
		j = 0;
		k = 0;
		l1 = 0;
		i2 = 0;
		j2 = 0;
		k2 = 0;
		i3 = 0;
		ObservableFlag observableboolean;
		ObservableFlag observableboolean1;
		ObservableString observablefield;
		ObservableInt observableint;
		ObservableString observablefield1;
		ObservableString observablefield2;
		ObservableString observablefield3;
		ObservableInt observableint1;
		ObservableInt observableint2;
		ObservableInt observableint3;
		// Each mask is 2048 + 1024 plus one field bit, for example 3136 = 3072 + 64 for title, so
		// a single field change refreshes only that field.
		if ((4095L & l2) != 0L) {
			if ((l2 & 3073L) != 0L) {
				observableboolean = item != null ? ((ThemedViewState) item).isEnabled : null;
				updateRegistration(0, observableboolean);
				flag1 = observableboolean != null ? observableboolean.a : false;
				if ((l2 & 3073L) != 0L)
					if (flag1) {
						l2 |= 32768L;
					}
					else {
						l2 |= 16384L;
					}
				// isEnabled true gives 0 (visible) and false gives 8 (gone), so a null item or
				// field hides iconView.
				if (flag1) {
					k2 = 0;
				}
				else {
					k2 = 8;
				}
			}
			if ((l2 & 3074L) != 0L) {
				observableboolean1 = item != null ? ((ThemedViewState) item).isExpanded : null;
				updateRegistration(1, observableboolean1);
				flag2 = observableboolean1 != null ? observableboolean1.a : false;
				if ((l2 & 3074L) != 0L)
					if (flag2) {
						l2 |= 0x22000L;
					}
					else {
						l2 |= 0x11000L;
					}
				// isExpanded true hides statusIcon (8) and shows animationView (0); false does the
				// reverse. A null item or field counts as false and leaves statusIcon shown.
				if (flag2) {
					l1 = 8;
				}
				else {
					l1 = 0;
				}
				if (flag2) {
					j2 = 0;
				}
				else {
					j2 = 8;
				}
			}
			if ((l2 & 3076L) != 0L) {
				observablefield = item != null ? ((ThemedViewState) item).summary : null;
				updateRegistration(2, observablefield);
				s = observablefield != null ? (String) observablefield.a : null;
			}
			if ((l2 & 3080L) != 0L) {
				observableint = item != null ? ((ThemedViewState) item).secondaryColor : null;
				updateRegistration(3, observableint);
				// A null item or field yields colour 0, a fully transparent ARGB value; the other
				// colour fields fall back the same way.
				j = observableint != null ? observableint.a : 0;
			}
			if ((l2 & 3088L) != 0L) {
				observablefield1 = item != null ? ((ThemedViewState) item).subtitle : null;
				updateRegistration(4, observablefield1);
				s1 = observablefield1 != null ? (String) observablefield1.a : null;
			}
			if ((l2 & 3104L) != 0L) {
				observablefield2 = item != null ? ((ThemedViewState) item).icon : null;
				updateRegistration(5, observablefield2);
				drawable = observablefield2 != null ? (Drawable) observablefield2.a : null;
			}
			if ((l2 & 3136L) != 0L) {
				observablefield3 = item != null ? ((ThemedViewState) item).title : null;
				updateRegistration(6, observablefield3);
				s2 = observablefield3 != null ? (String) observablefield3.a : null;
			}
			if ((l2 & 3200L) != 0L) {
				observableint1 = item != null ? ((ThemedViewState) item).primaryColor : null;
				updateRegistration(7, observableint1);
				i = observableint1 != null ? observableint1.a : 0;
			}
			if ((l2 & 3328L) != 0L) {
				observableint2 = item != null ? ((ThemedViewState) item).backgroundColor : null;
				updateRegistration(8, observableint2);
				k = observableint2 != null ? observableint2.a : 0;
			}
			if ((l2 & 3584L) != 0L) {
				observableint3 = item != null ? ((ThemedViewState) item).textColor : null;
				updateRegistration(9, observableint3);
				i2 = observableint3 != null ? observableint3.a : 0;
				// i3 takes k2 whether or not textColor is dirty. It is only used under mask 3073,
				// and that mask also means k2 was computed above.
				i3 = k2;
			}
			else {
				i3 = k2;
			}
		}
		else {
			// With no bits set no view is written, so this 0 is never applied.
			i3 = 0;
		}
		// Views are written one by one, each only when its field's mask bit is set. titleView gets
		// its text, content description and colour from three separate fields.
		if ((3073L & l2) != 0L)
			iconView.setVisibility(i3);
		if ((l2 & 3136L) != 0L)
			BindingAdapters.setText(titleView, s2);
		if ((l2 & 3076L) != 0L)
			titleView.setContentDescription(s);
		if ((l2 & 3328L) != 0L)
			titleView.setTextColor(k);
		if ((l2 & 3104L) != 0L)
			statusIcon.setBackground(drawable);
		if ((l2 & 3074L) != 0L) {
			statusIcon.setVisibility(l1);
			animationView.setVisibility(j2);
		}
		// textColor's int goes to BindingAdapters2.setColor for the animation view, not to any
		// text view.
		if ((l2 & 3584L) != 0L)
			BindingAdapters2.setColor(animationView, i2);
		if ((l2 & 3088L) != 0L)
			BindingAdapters.setText(subtitleView, s1);
		if ((l2 & 3080L) != 0L)
			subtitleView.setTextColor(j);
		// SRC_IN paints the close icon in primaryColor while keeping the icon's own alpha shape.
		if ((l2 & 3200L) != 0L)
			closeIcon.setColorFilter(i, PorterDuff.Mode.SRC_IN);
	}

	@Override
	protected final boolean onFieldChange(int i, Object obj, int j) {
		// Each case id is the updateRegistration id used for that field in executeBindings; any
		// other id returns false.
		switch (i) {
			case 0:
				return onChangeItemIconVisible((ObservableFlag) obj, j);

			case 1:
				return onChangeItemAnimationVisible((ObservableFlag) obj, j);

			case 2:
				return onChangeItemTitleDescription((ObservableString) obj, j);

			case 3:
				return onChangeItemSubtitleColor((ObservableInt) obj, j);

			case 4:
				return onChangeItemSubtitle((ObservableString) obj, j);

			case 5:
				return onChangeItemStatusBackground((ObservableString) obj, j);

			case 6:
				return onChangeItemTitle((ObservableString) obj, j);

			case 7:
				return onChangeItemCloseIconColor((ObservableInt) obj, j);

			case 8:
				return onChangeItemTitleColor((ObservableInt) obj, j);

			case 9:
				return onChangeItemAnimationColor((ObservableInt) obj, j);

			default:
				return false;

		}
	}

	/**
	 * Handlers mark only their own bit and return true for change id 0; other change ids leave the
	 * flags unchanged.
	 */
	private boolean onChangeItemSubtitle(ObservableString observablefield, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 16L;
		}
		return true;
	}

	private boolean onChangeItemTitle(ObservableString observablefield, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 64L;
		}
		return true;
	}

	private boolean onChangeItemTitleDescription(ObservableString observablefield, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		return true;
	}

	private boolean onChangeItemStatusBackground(ObservableString observablefield, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 32L;
		}
		return true;
	}

	private boolean onChangeItemCloseIconColor(ObservableInt observableint, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 128L;
		}
		return true;
	}

	private boolean onChangeItemAnimationColor(ObservableInt observableint, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 512L;
		}
		return true;
	}

	private boolean onChangeItemAnimationVisible(ObservableFlag observableboolean, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		return true;
	}

	private boolean onChangeItemSubtitleColor(ObservableInt observableint, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 8L;
		}
		return true;
	}

	private boolean onChangeItemTitleColor(ObservableInt observableint, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 256L;
		}
		return true;
	}

	private boolean onChangeItemIconVisible(ObservableFlag observableboolean, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning 2048 replaces any pending bits. Because 2048 is in every field mask, the
			// next pass still re-reads every field.
			dirtyFlags = 2048L;
		}
		o();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Only this binding's own bits are checked.
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	public final void setVariable(Object obj) {
		setItem((ThemedViewState) obj);
	}

}
