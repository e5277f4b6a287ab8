/*
 * Binds a collapsing-toolbar profile layout of sixteen views, of which only two images receive any
 * binding. Both images get a null click listener on the first pass and after each invalidateAll.
 * Slots 0 to 2 are handed to the base class. The views found by id are only type-checked here. No
 * variable or observable is bound, so pending work depends only on the local dirty bits.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.jacquard.app.ui.customviews.ExpandableGridView;
import com.google.jacquard.app.ui.customviews.RoundCornersImageView;

public final class ToolbarDetailBinding extends ComponentBindingBase {
	private static final SparseIntArray viewIndices;
	/**
	 * Starts as all ones; the constructor narrows it to bit 2, the full-rebind bit.
	 */
	private long dirtyFlags = -1L;
	static {
		// Slots 3 to 15 are found by view id; slots 0 to 2 go to the base constructor instead.
		viewIndices = new SparseIntArray();
		viewIndices.put(R.id.always_together_toolbar_layout, 3);
		viewIndices.put(R.id.home_toolbar_image_layout, 4);
		viewIndices.put(R.id.home_toolbar_picture, 5);
		viewIndices.put(R.id.home_toolbar_content_layout, 6);
		viewIndices.put(R.id.home_toolbar_profile_layout, 7);
		viewIndices.put(R.id.home_toolbar, 8);
		viewIndices.put(R.id.home_toolbar_name, 9);
		viewIndices.put(R.id.home_toolbar_last_seen, 10);
		viewIndices.put(R.id.home_toolbar_profile, 11);
		viewIndices.put(R.id.home_toolbar_profile_challenge_layout, 12);
		viewIndices.put(R.id.home_toolbar_challenge_text, 13);
		viewIndices.put(R.id.home_toolbar_challenge_streak_text, 14);
		viewIndices.put(R.id.home_toolbar_challenge_grid_view, 15);
	}

	public ToolbarDetailBinding(View root) {
		this(root, mapBindings(root, 16, null, viewIndices));
	}

	private ToolbarDetailBinding(View root, Object[] bindings) {
		super(root, (ImageView) bindings[1], (CoordinatorLayout) bindings[0], (ImageView) bindings[2]);
		// Type checks of the views that are not bound here
		TextView challengeText = (TextView) bindings[13];
		TextView lastSeenText = (TextView) bindings[10];
		RoundCornersImageView profileImage = (RoundCornersImageView) bindings[11];
		TextView profileChallengeText = (TextView) bindings[12];
		TextView nameText = (TextView) bindings[9];
		AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
		ImageView pictureImage = (ImageView) bindings[5];
		CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[4];
		Toolbar toolbar = (Toolbar) bindings[8];
		TextView streakText = (TextView) bindings[15];
		ExpandableGridView challengeGrid = (ExpandableGridView) bindings[14];
		TextView profileText = (TextView) bindings[7];
		RelativeLayout contentLayout = (RelativeLayout) bindings[6];
		// Only the three views passed to the base class have their tags cleared here.
		firstImage.setTag(null);
		coordinatorLayout.setTag(null);
		secondImage.setTag(null);
		setRootTag(root);
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Mask 3 covers bit 2, so each full rebind resets both image listeners to null, removing
		// any handler set on them elsewhere.
		if ((dirtyFlags & 3L) != 0L) {
			firstImage.setOnClickListener(null);
			secondImage.setOnClickListener(null);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// With no contained bindings, only this binding's own bits decide.
			if (dirtyFlags != 0L) return true;
			return false;
		}
	}

	@Override
	protected final boolean onFieldChange(int i, Object o, int j) {
		// No observables are registered, so every id returns false.
		switch (i) {
			default:
				return false;
		}
	}

	@Override
	public final void setBindingVariable(Object var) {
	}
}
