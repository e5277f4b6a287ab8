/*
 * Binds a list screen in which a StateHolder's observable boolean decides whether the content
 * layout is shown, and a click handler is attached to the header. Setters and observable callbacks
 * only set bits in dirtyFlags and request a pass. executeBindings takes and clears the bits under
 * the lock, recomputes only the values its masks select, then runs the included progress-bar
 * binding's pending work. Bits: 0x1 means the observed boolean changed, 0x2 a new click handler,
 * 0x4 a new view model and 0x8 a full rebind.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public final class ProgressListBinding extends ListContainerBinding {
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    private static final SparseIntArray viewIdIndex;

    private final ProgressTintBinding progressIndicator;

    private long dirtyFlags = -1;

    static {
        // Declares circular_progress_bar as included under slot 2, with its binding in slot 3,
        // which the constructor casts to ProgressTintBinding.
        includedLayouts.setIncludes(2, new String[]{"circular_progress_bar"}, new int[]{3}, new int[]{R.layout.circular_progress_bar});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.progress_list_list_view, 4);
        viewIdIndex.put(R.id.empty_text, 5);
    }

    public ProgressListBinding(View view) {
        this(view, mapBindings(view, 6, includedLayouts, viewIdIndex));
    }

    private ProgressListBinding(View root, Object[] binding) {
        super(root, (LinearLayout) binding[1], (LinearLayout) binding[2], (ListView) binding[4], (LinearLayout) binding[0]);

        TextView emptyText = (TextView) binding[5];
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.progressIndicator = (ProgressTintBinding) binding[3];
        this.registerChild(progressIndicator);
        this.footerLayout.setTag(null);

        bindRoot(root);

        synchronized (this) {
            // Only the full-rebind bit is set. Every mask in executeBindings includes it, so the
            // first pass applies the listener, the tint and the visibility.
            dirtyFlags = 0x8L;
        }

        // The included binding keeps its own pending state, which hasPendingBindings checks
        // separately, so it is invalidated too.
        progressIndicator.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(StateHolder holder) {
        this.viewModel = holder;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickHandler = this.clickHandler;
        StateHolder viewModel = this.viewModel;

        int progressVisibility = 0;
        boolean visible = false;
        // 0xD joins an observed change, a new view model and a full rebind. For example,
        // setViewModel with enabled false leaves the flags at 0x4, so visible stays false and
        // contentLayout becomes GONE. Since 0x4 & 0xA is zero, the header listener is left as it
        // was.
        if ((dirtyFlags & 0xDL) != 0) {

            ObservableBoolean visibleState = (viewModel != null) ? viewModel.enabled : null;
            // Registers the boolean under local id 0, so its later changes arrive in onFieldChange
            // case 0, which sets bit 0x1.
            updateRegistration(0, visibleState);

            if (visibleState != null) {
                visible = visibleState.value;
            }
            if ((dirtyFlags & 0xDL) != 0) {
                if (visible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // hidden (GONE) unless the view model reports visible
            if (true != visible) {
                progressVisibility = 8;
            }
        }
        if ((dirtyFlags & 0xAL) != 0) {

            headerLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The tint depends on no bound value, so it is applied only on a full rebind (bit
            // 0x8).
            progressIndicator.setIndeterminateTint(ColorStateList.valueOf(getColorFromResource(root, R.color.jq_black)));
        }
        if ((dirtyFlags & 0xDL) != 0) {

            contentLayout.setVisibility(progressVisibility);
        }

        // Runs after this binding's own updates so that the included binding's pending work, such
        // as the tint set above, happens in the same pass.
        progressIndicator.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
        // Any variable that is not a StateHolder makes the cast throw ClassCastException.
        setViewModel((StateHolder) variable);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean visibleState = (ObservableBoolean) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        progressIndicator.invalidateAll();
        requestRebind();
    }
}
