/*
 * Binds a titled list screen to a TitleSubtitleHolder, whose observable title and subtitle fill
 * two text views. One click handler is spread over the content, footer, left and right panels.
 * Setters and onFieldChange only set dirty bits and request a pass, and executeBindings takes and
 * clears them, then touches only the views whose masks match. Bits: 0x1 subtitle changed, 0x2
 * title changed, 0x8 new handler, 0x10 new view model, 0x20 full rebind.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

public final class TitledPanelsBinding extends ListPanelsBinding {
    /**
     * Maps four view ids to slots 7 to 10 of the 11-entry array. The constructor reads the other
     * slots as well.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;

    private long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.linear_layout, 7);
        viewIdIndex.put(R.id.selection_layout, 8);
        viewIdIndex.put(R.id.titled_panels_linear_layout, 9);
        viewIdIndex.put(R.id.titled_panels_list_view, 10);
    }

    public TitledPanelsBinding(View view) {
        this(view, mapBindings(view, 11, null, viewIdIndex));
    }

    private TitledPanelsBinding(View root, Object[] component) {
        // Slot order differs from parameter order. headerLayout comes from slot 9, contentLayout
        // from 1, footerLayout from 4, leftPanel from 3, rightPanel from 6, listView from 10 and
        // emptyLayout from root slot 0.
        super(root, (LinearLayout) component[9], (LinearLayout) component[1],
                (LinearLayout) component[4], (RelativeLayout) component[3],
                (RelativeLayout) component[6], (ListView) component[10], (LinearLayout) component[0]);

        AppCompatTextView extra = (AppCompatTextView) component[7];
        AppCompatTextView selectionLayout = (AppCompatTextView) component[8];

        contentLayout.setTag(null);
        footerLayout.setTag(null);
        leftPanel.setTag(null);
        rightPanel.setTag(null);
        // Slots 2 and 5 hold the title and subtitle views. They are kept private because only
        // executeBindings writes to them.
        titleText = (AppCompatTextView) component[2];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) component[5];
        subtitleText.setTag(null);

        emptyLayout.setTag(null);

        bindRoot(root);

        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so the first pass sets the listeners,
            // the title and the subtitle.
            dirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(TitleSubtitleHolder holder) {
        this.viewModel = holder;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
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

        String subtitle = null;
        String title = null;
        TitleSubtitleHolder viewModel = this.viewModel;
        // For example, a title change gives flags 0x2. 0x2 & 0x33 is nonzero. 0x2 & 0x31 is zero,
        // so the subtitle is neither reread nor written. 0x2 & 0x32 rereads the title and sets it.
        // A null view model or field leaves the value null, and null is then passed to
        // BindingAdapters.setText.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                ObservableField<String> valueString = viewModel != null ? viewModel.subtitle : null;
                // Local id 0 sends subtitle changes to onFieldChange case 0 (bit 0x1). The title
                // uses id 1 and bit 0x2 below.
                updateRegistration(0, valueString);

                if (valueString != null) {
                    subtitle = valueString.value;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> valueString = viewModel != null ? viewModel.title : null;
                updateRegistration(1, valueString);

                if (valueString != null) {
                    title = valueString.value;
                }
            }
        }

        // Handler changes and full rebinds (0x28) give all four panels the same listener, null
        // included.
        if ((dirtyFlags & 0x28L) != 0) {
            contentLayout.setOnClickListener(clickHandler);
            footerLayout.setOnClickListener(clickHandler);
            leftPanel.setOnClickListener(clickHandler);
            rightPanel.setOnClickListener(clickHandler);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setText(titleText, title);
        }

        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setText(subtitleText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void resetBindings() {
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableField<String> valueString = (ObservableField<String>) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField<String> valueString = (ObservableField<String>) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
