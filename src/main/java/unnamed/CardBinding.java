/*
 * Binds a SettingsState to a card layout: a title text, an icon loaded from a URL, and an action
 * button whose enabled state follows the view model. Changes arrive two ways: setViewModel sets
 * dirty bit 3, and onFieldChange sets bits 0 to 2 for the three observed fields. executeBindings
 * later takes and clears the bits under the object lock and updates only the views whose masks
 * match. The button's listener is built with this object as its callback, and onViewClicked turns
 * a click into a DoneNavigation event carrying the current selection.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class CardBinding extends BaseCardBinding implements
        ViewClickCallback
{
    /**
     * Maps view ids to slots 4 to 7 of the 8-entry array that mapBindings fills for the public
     * constructor.
     */
    private static final SparseIntArray viewIdIndexes;

    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set; the private constructor then narrows it to the first-pass bit
     * before any binding runs.
     */
    private long mDirtyFlags = -1;

    
    public CardBinding(View root)
    {
        this(root, mapBindings(root, 8, null, viewIdIndexes));
    }

    private CardBinding(View root, Object[] bindings)
    {
        // Slot order decides which view each field gets: 0 content, 1 title, 2 icon, 3 action
        // button, 4 footer and 7 recycler, while slots 5 and 6 are not stored.
        super(root, (ImageView) bindings[2],
              (LinearLayout) bindings[0],
              (MaterialButton) bindings[3],
              (RecyclerView) bindings[7],
              (TextView) bindings[1],
              (RelativeLayout) bindings[4]);
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The listener is built here but attached only when executeBindings() sees bit 4.
        clickListener = new ViewClickListener(this, 1);
        synchronized (this)
        {
            // Dirty bits: 0 title, 1 icon URL, 2 enabled, 3 view model, 4 first pass. Every mask
            // in executeBindings() includes 0x10, so the first pass refreshes every view.
            mDirtyFlags = 1L << 4;
        }
        o();
    }

    
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // localFieldId is the registration id passed to updateRegistration in executeBindings: 0
        // title, 1 icon URL, 2 enabled. Any other id reports no change.
        switch (localFieldId)
        {
            case 0:
            {
                return onChangeViewModelTitle((BindableField) object, fieldId);
            }
            case 1:
            {
                return onChangeViewModelIconUrl((BindableField) object, fieldId);
            }
            case 2:
            {
                return onChangeViewModelEnabled((ObservableFlag) object, fieldId);
            }
            default:
            {
                return false;
            }
        }
    }

    @Override
    public final void onViewClicked(final int position, final View view)
    {

        // just notify view model of clicks
        final SettingsState viewModel = this.viewModel;
        // With no view model the click is dropped.
        if (viewModel != null)
        {
            Observable2<ResultEvent> events = viewModel.events;
            GestureOption type = viewModel.selected;
            // A null selection raises a NullPointerException through throw null, so no event is
            // emitted without a gesture option.
            if (type == null)
            {
                throw null;
            }
            events.emit(new DoneNavigation(type));

        }
    }

    private boolean onChangeViewModelTitle(BindableField viewModelTitle, int fieldId)
    {
        // Only fieldId 0 marks the title dirty and returns true; other field ids leave the flags
        // alone and return false.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L << 0;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconUrl(BindableField viewModelIconUrl, int fieldId)
    {
        // Same rule as the title handler, applied to bit 1.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableFlag viewModelEnabled, int fieldId)
    {
        // Same rule again, applied to bit 2.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L << 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SettingsState viewModel)
    {
        // The model is stored before bit 3 is set, so the next pass reads the new model and
        // re-registers all three fields. With a null model that pass binds null text and a
        // disabled button.
        this.viewModel = viewModel;
        synchronized (this)
        {
            mDirtyFlags |= 1L << 3;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    protected final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Copying and zeroing under the lock means a change that lands while views are being
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SettingsState viewModel = this.viewModel;
        BindableField titleValue = null;
        BindableField imageUrValue = null;
        ObservableFlag enableConnectValue = null;
        // These defaults are what the views get when the model or one of its fields is null: null
        // title and URL, and false for enabled.
        String imageUrValue2 = null;
        String titleValue2 = null;
        boolean enableConnectValue2 = false;

        // 0x1f is any of bits 0 to 4; with none set, nothing is read from the model.
        if ((0x1fL & dirtyFlags) != 0)
        {

            // 0x19 is bits 0, 3 and 4. Example: a title change alone gives flags 0x1, which
            // matches here but not 0x1a or 0x1c, so only the title is re-read and re-set.
            if ((dirtyFlags & 0x19L) != 0)
            {

                titleValue = viewModel != null ? viewModel.title : null;
                // Registration id 0 is the localFieldId that onFieldChange maps back to the title
                // handler.
                updateRegistration(0, titleValue);

                if (titleValue != null)
                {
                    // read viewModel.title
                    titleValue2 = (String) titleValue.a;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0)
            {

                imageUrValue = viewModel != null ? viewModel.iconUrl : null;
                updateRegistration(1, imageUrValue);
                if (imageUrValue != null)
                {
                    // read viewModel.iconUrl
                    imageUrValue2 = (String) imageUrValue.a;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0)
            {

                enableConnectValue = viewModel != null ? viewModel.enabled : null;
                updateRegistration(2, enableConnectValue);

                if (enableConnectValue != null)
                {
                    // read viewModel.enabled
                    enableConnectValue2 = enableConnectValue.a;

                }
            }
        }
        // Each view update uses the same mask as its read above, so the value written here is
        // always the one read in this pass.
        if ((0x1aL & dirtyFlags) != 0)
        {
            ImageView view = this.iconView;
            // When the URL does not pass isValidUrl, the image view is left as it was.
            if (JacquardUtils.isValidUrl(imageUrValue2))
            {
                ImageLoader.with(view.getContext()).load(imageUrValue2).build().dontAnimate().into(view);
            }
        }
        if ((0x1cL & dirtyFlags) != 0)
        {
            this.actionButton.setEnabled(enableConnectValue2);
        }
        // Only bit 4 attaches the listener, so a first pass or invalidateAll sets it, while
        // view-model or field changes never re-attach it.
        if ((0x10L & dirtyFlags) != 0)
        {
            this.actionButton.setOnClickListener(clickListener);

        }
        if ((dirtyFlags & 0x19L) != 0)
        {
            TextView view = this.titleView;
            BindingAdapters.setText(view, titleValue2);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigning rather than OR-ing drops pending bits, which loses nothing because every
            // mask includes bit 4.
            mDirtyFlags = 1L << 4;
        }
        o();
    }

    @Override
    public final void setVariable(Object variable)
    {
        // Any other object type fails the cast with ClassCastException, while null passes through
        // to setViewModel.
        setViewModel((SettingsState) variable);
    }

    static
    {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.button, 4);
        viewIdIndexes.put(R.id.divider, 5);
        viewIdIndexes.put(R.id.footer, 6);
        viewIdIndexes.put(R.id.recycler_view, 7);
    }
}
