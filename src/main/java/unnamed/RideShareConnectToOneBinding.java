/*
 * Binds the ride-share connect card's layout. The constructor pulls four views out of the root
 * (container, two buttons, included state row), clears their tags and marks everything dirty.
 * Setting the view model or invalidating sets a dirty bit and asks for a rebind. Executing the
 * bindings clears the bits and runs the included row's pending bindings.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of ride_share_connect_to_one_service: the two buttons, the container and the included
 * state row of {@link ActionCardBase}. Dirty bits: 0x1 view model, 0x2 first pass.
 */
public final class RideShareConnectToOneBinding extends ActionCardBase {
    private static final IncludedLayoutsRecord sIncludes = new IncludedLayoutsRecord(4);
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // The root holds the included state row, which is bound into slot 3.
        sIncludes.setIncludes(0, new String[]{"ability_config_top_view"}, new int[]{3}, new int[]{R.layout.ability_config_top_view});
    }

    public RideShareConnectToOneBinding(View root) {
        this(root, mapBindings(root, 4, sIncludes, null));
    }

    private RideShareConnectToOneBinding(View root, Object[] bindings) {
        super(root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (CoordinatorLayout) bindings[0], (ItemDetailBinding) bindings[3]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ActionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view-model bit 0x1 is replaced by the
            // first-pass bit 0x2.
            mDirtyFlags = 0x2L;
        }
        state.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This card's own flags are clear here, but the included state row may still hold pending
        // work.
        return state.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field feeds this layout, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        state.executePendingBindings();
    }
}
