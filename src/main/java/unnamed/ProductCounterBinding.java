/*
 * Binds a SongViewModel to a counter row. Six observable fields of the model feed the row's texts,
 * background, enabled state and the visibility of the remove button, and two click listeners turn
 * taps into navigation events. Each field change, a new model or invalidateAll sets its own dirty
 * bit. executeBindings takes and clears the bits under the lock, re-registers and reads only the
 * dirty fields, then writes only the views those fields feed. There is no included binding, so
 * pending work is this binding's bits alone.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ProductCounterBinding extends CounterBindingBase implements ViewClickCallback {

	/**
	 * Slot 6 of the mapped array is given to the settings_image view; no field keeps it.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.settings_image, 6);
	}

	private final View.OnClickListener removeClickListener;
	private final View.OnClickListener countClickListener;
	/**
	 * Bits 1 to 32 mark changes on artwork, isPlaying, playbackState, titleText, subtitleText and
	 * countText (ids 0 to 5), 64 a new model and 128 a full rebind.
	 */
	private long dirtyFlags;

	public ProductCounterBinding(View v) {
		this(v, mapBindings(v, 7, null, sViewsWithIds));
	}

	private ProductCounterBinding(View v, Object[] bindings) {
		// Array slots map to views as 3 price, 0 container, 1 quantity layout, 4 count, 5 remove
		// button container, 2 remove text.
		super(v, (AppCompatTextView) bindings[3], (LinearLayout) bindings[0],
				(RelativeLayout) bindings[1], (AppCompatTextView) bindings[4],
				(FrameLayout) bindings[5], (AppCompatTextView) bindings[2]);
		dirtyFlags = 0xffffffffffffffffL;
		priceText.setTag(null);
		counterContainer.setTag(null);
		quantityLayout.setTag(null);
		countText.setTag(null);
		removeButtonContainer.setTag(null);
		removeText.setTag(null);
		setRootTag(v);
		// Ids 2 and 1 pick the branch in onViewClicked: 2 for the remove button container, 1 for
		// the quantity layout.
		removeClickListener = new ViewClickListener(this, 2);
		countClickListener = new ViewClickListener(this, 1);
		synchronized (this) {
			dirtyFlags = 0x80L;
		}
		o();
	}

	@Override
	public final void onViewClicked(int i, View view) {
		switch (i) {
			default:
				break;

			case 2:
				if (counterModel != null)
					counterModel.events.emit(new NavigationMenuMoreOptionClick(counterModel.currentSong));
				break;

			case 1:
				// Assumes currentSong is non-null once a model is set; a null song would throw
				// when its UUIDs are read.
				if (counterModel != null) {
					Bundle bundle = new Bundle();
					Counter counterhistory = counterModel.currentSong;
					bundle.putString("garmentUUID", counterhistory.garmentUUID);
					bundle.putString("counterUUID", counterhistory.countUUID);
					int[] ai = SongViewModel.iconResIds;
					// The tile colour cycles through the first three iconResIds entries; for
					// example, currentIndex 7 gives 7 % 3 = 1. A negative index keeps its sign
					// under %, and the array read would throw.
					int k = counterModel.currentIndex % 3;
					bundle.putInt("COUNT_TILE_COLOR", ai[k]);
					counterModel.events.emit(new NavigationMenuOpenDetails(bundle));
				}
				break;
		}
	}

	@Override
	public final void setCounterModel(SongViewModel songviewmodel) {
		counterModel = songviewmodel;
		synchronized (this) {
			dirtyFlags |= 64L;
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
		long k;
		synchronized (this) {
			k = dirtyFlags;
			dirtyFlags = 0L;
		}
		flag1 = false;
		flag2 = false;
		s = null;
		drawable = null;
		s1 = null;
		s2 = null;
		i = 0;
		ObservableString observablefield;
		ObservableString observablefield1;
		ObservableBoolean observableboolean;
		ObservableString observablefield2;
		ObservableString observablefield3;
		ObservableString observablefield4;
		// Each mask is one field bit plus 64 and 128, for example 200 = 128+64+8 for titleText, so
		// a new model or full rebind re-reads every field.
		if ((255L & k) != 0L) {
			if ((k & 193L) != 0L) {
				observablefield = counterModel != null ? counterModel.artwork : null;
				updateRegistration(0, observablefield);
				drawable = observablefield != null ? (Drawable) observablefield.a : null;
			}
			if ((k & 194L) != 0L) {
				observablefield1 = counterModel != null ? counterModel.isPlaying : null;
				updateRegistration(1, observablefield1);
				flag1 = ViewDataBinding.safeUnbox(observablefield1 != null ? (Boolean) observablefield1.a : null);
				if ((k & 194L) != 0L)
					if (flag1) {
						k |= 512L;
					}
					else {
						k |= 256L;
					}
				// isPlaying true gives 0 (visible) for the remove button container, while false or
				// null gives 8 (gone).
				i = flag1 == false ? 8 : 0;
			}
			if ((k & 196L) != 0L) {
				observableboolean = counterModel != null ? counterModel.playbackState : null;
				updateRegistration(2, observableboolean);
				flag2 = observableboolean != null ? observableboolean.a : false;
			}
			if ((k & 200L) != 0L) {
				observablefield2 = counterModel != null ? counterModel.titleText : null;
				updateRegistration(3, observablefield2);
				s = observablefield2 != null ? (String) observablefield2.a : null;
			}
			if ((k & 208L) != 0L) {
				observablefield3 = counterModel != null ? counterModel.subtitleText : null;
				updateRegistration(4, observablefield3);
				s1 = observablefield3 != null ? (String) observablefield3.a : null;
			}
			if ((k & 224L) != 0L) {
				observablefield4 = counterModel != null ? counterModel.countText : null;
				updateRegistration(5, observablefield4);
				s2 = observablefield4 != null ? (String) observablefield4.a : null;
			}
		}
		// The model's titleText fills priceText, its subtitleText fills the countText view, and
		// its countText fills both the quantity layout's content description and removeText.
		if ((k & 200L) != 0L)
			BindingAdapters.setText(priceText, s);
		if ((k & 224L) != 0L) {
			quantityLayout.setContentDescription(s2);
			BindingAdapters.setText(removeText, s2);
		}
		// Listeners are set only on a full rebind (bit 128).
		if ((k & 128L) != 0L) {
			quantityLayout.setOnClickListener(countClickListener);
			removeButtonContainer.setOnClickListener(removeClickListener);
		}
		// A missing model or artwork field sets the background to null.
		if ((k & 193L) != 0L)
			quantityLayout.setBackground(drawable);
		if ((k & 196L) != 0L)
			quantityLayout.setEnabled(flag2);
		if ((k & 208L) != 0L)
			BindingAdapters.setText(countText, s1);
		if ((k & 194L) != 0L)
			removeButtonContainer.setVisibility(i);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
			else
				return false;
		}
	}

	@Override
	protected final boolean onFieldChange(int i, Object obj, int j) {
		// Ids match the updateRegistration() indexes in executeBindings(). A change id other than 0 returns false.
		switch (i) {
			case 0:
				return onChangeCounterModelArtwork((ObservableString) obj, j);

			case 1:
				return onChangeCounterModelIsPlaying((ObservableString) obj, j);

			case 2:
				return onChangeCounterModelPlaybackState((ObservableBoolean) obj, j);

			case 3:
				return onChangeCounterModelTitleText((ObservableString) obj, j);

			case 4:
				return onChangeCounterModelSubtitleText((ObservableString) obj, j);

			case 5:
				return onChangeCounterModelCountText((ObservableString) obj, j);

			default:
				return false;
		}
	}

	/**
	 * Each handler marks its field's bit for the next executeBindings and reports true only for
	 * change id 0.
	 */
	private boolean onChangeCounterModelArtwork(ObservableString observablefield, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		return true;
	}

	private boolean onChangeCounterModelCountText(ObservableString observablefield, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 32L;
		}
		return true;
	}

	private boolean onChangeCounterModelIsPlaying(ObservableString observablefield, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		return true;
	}

	private boolean onChangeCounterModelPlaybackState(ObservableBoolean observableboolean, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		return true;
	}

	private boolean onChangeCounterModelSubtitleText(ObservableString observablefield, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		return true;
	}

	private boolean onChangeCounterModelTitleText(ObservableString observablefield, int i) {
		if (i != 0)
			return false;
		synchronized (this) {
			dirtyFlags |= 8L;
		}
		return true;
	}

	@Override
	public final void setVariable(Object obj) {
		setCounterModel((SongViewModel) obj);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x80L;
		}
		o();
	}
}
