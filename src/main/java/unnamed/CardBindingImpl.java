/*
 * Binds an AlwaysTogetherViewModel2 to a card: two text views, a map image, rootLayout visibility
 * from a loaded flag, and an included configure row that is given a ThemedViewState. Setters and
 * observable changes only set bits in dirtyFlags under the object lock. executeBindings takes and
 * clears those bits, re-reads only the fields whose bits are set, writes them to the views and
 * then runs the included binding. Clicks on container and rootLayout come back through
 * onViewClicked, which emits navigation events on the model's events stream.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.makeramen.RoundedImageView;

public final class CardBindingImpl extends CardBindingBase implements ViewClickCallback {

    private static final IncludedLayouts includedLayouts;

    private final View.OnClickListener configureClickListener;

    private final View.OnClickListener rootClickListener;

    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark changes in iconVisibility, isLoaded, mapImageUrl, subtitle,
     * viewStateData and address (slots 0 to 5). Bit 64 marks a new item and bit 128 a full
     * invalidate. Each update mask in executeBindings includes 64 and 128, while the listener mask
     * is 128 alone.
     */
    private long dirtyFlags;

    private final LinearLayout container;

    private final ConfigureItemBindingBase configureBinding;

    static {
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"product_common_configure"}, new int[]{6}, new int[]{R.layout.product_common_configure});
    }

    public CardBindingImpl(final View root) {
        this(root, mapBindings(root, 7, includedLayouts, null));
    }

    private CardBindingImpl(final View root, final Object[] bindings) {
        // Bindings indices: 0 container, 1 rootLayout, 2 overlayLayout, 3 image, 4 subtitle view,
        // 5 title view, 6 included configure binding.
        super(root, (LinearLayout) bindings[1], (RelativeLayout) bindings[2],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
                (RoundedImageView) bindings[3]);
        dirtyFlags = -1;
        rootLayout.setTag(null);
        overlayLayout.setTag(null);
        this.setContainedBinding(this.configureBinding = (ConfigureItemBindingBase) bindings[6]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        imageView.setTag(null);
        setRootTag(root);
        configureClickListener = new ViewClickListener(this, 1);
        rootClickListener = new ViewClickListener(this, 2);
        synchronized (this) {
            dirtyFlags = 128;
        }
        // The included binding is invalidated too, so hasPendingBindings reports it until the
        // executePendingBindings call at the end of executeBindings applies it.
        configureBinding.invalidateAll();
        o();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 128, which every mask in executeBindings contains, so a full
        // rebind follows.
        synchronized (this) {
            dirtyFlags = 128;
        }
        configureBinding.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (configureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // Slots match the updateRegistration calls in executeBindings. Only fieldId 0 marks a bit;
        // any other id returns false. Example: an isLoaded change arrives on slot 1 and sets bit
        // 2.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 32;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setItem(final AlwaysTogetherViewModel2 variable) {
        // Bit 64 makes the next pass re-read all six observables and pass the new item's instances
        // to updateRegistration.
        item = variable;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    public void setVariable(final Object variable) {
        setItem((AlwaysTogetherViewModel2) variable);
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps any bits set during binding for the next pass
        // instead of losing them.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final AlwaysTogetherViewModel2 item = this.item;
        String mapImageUrlText = null;
        int iconVisibility = 0;
        String title = null;
        ThemedViewState viewState = null;
        int rootVisibility = 0;
        String address = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc5 is 128+64+4+1. The image uses both iconVisibility and mapImageUrl, so a change
            // to either re-reads both.
            if ((dirtyFlags & 0xc5L) != 0) {
                ObservableInt iconVisibility2 = null;
                ObservableField mapImageUrlText2 = null;
                // With a null item the defaults stand: null text, state and URL, iconVisibility 0,
                // and isLoaded false, which hides rootLayout.
                if (item != null) {
                    iconVisibility2 = item.iconVisibility;
                    mapImageUrlText2 = item.mapImageUrl;
                }
                updateRegistration(0, iconVisibility2);
                updateRegistration(2, mapImageUrlText2);

                if (iconVisibility2 != null) {
                    iconVisibility = iconVisibility2.a;
                }
                if (mapImageUrlText2 != null) {
                    mapImageUrlText = (String) mapImageUrlText2.a;
                }
            }
            // 0xc2 is 128+64+2. Example: if only isLoaded changed, dirtyFlags is 2; 2 & 0xc5 is 0
            // and 2 & 0xc2 is 2, so only this block runs and only rootLayout's visibility is
            // written below.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean isLoaded = null;
                if (item != null) {
                    isLoaded = item.isLoaded;
                }
                updateRegistration(1, isLoaded);

                final boolean b = isLoaded != null ? isLoaded.a : false;
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (b) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                if (b) {
                    rootVisibility = 0;
                } else {
                    rootVisibility = 8;
                }
            }
            // 0xc8 is 128+64+8. The subtitle observable fills the title local, which goes to
            // titleView.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField subtitle = null;
                if (item != null) {
                    subtitle = item.subtitle;
                }
                updateRegistration(3, subtitle);

                if (subtitle != null) {
                    title = (String) subtitle.a;
                }
            }
            // 0xd0 is 128+64+16. The state is forwarded to the included configure binding.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField viewState2 = null;
                if (item != null) {
                    viewState2 = item.viewStateData;
                }
                updateRegistration(4, viewState2);

                if (viewState2 != null) {
                    viewState = (ThemedViewState) viewState2.a;
                }
            }
            // 0xe0 is 128+64+32. The address text goes to subtitleView.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField address2 = null;
                if (item != null) {
                    address2 = item.address;
                }
                updateRegistration(5, address2);

                if (address2 != null) {
                    address = (String) address2.a;
                }
            }
        }

        // Listeners are set only on a full invalidate, as at construction. setItem does not
        // reattach them.
        if ((dirtyFlags & 0x80L) != 0) {
            rootLayout.setOnClickListener(rootClickListener);
            container.setOnClickListener(configureClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            configureBinding.setItem(viewState);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setText(titleView, title);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setText(subtitleView, address);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            ImageViewHelper.loadImageWithPlaceholder(imageView, mapImageUrlText, iconVisibility);
        }
        // Runs on every pass, so the configure row applies the state passed above in the same
        // pass.
        configureBinding.executePendingBindings();
    }

    @Override
    public void onViewClicked(int position, View view) {
        switch (position) {
            // Id 1 comes from configureClickListener on container. It emits a start-screen event
            // carrying the item's isEmpty flag; with no item, no event is emitted.
            case 1:
                final AlwaysTogetherViewModel2 item = this.item;
                if (item != null) {
                    Observable2<MapLayoutEvent> events = item.events;
                    boolean isUnknown = item.isEmpty;
                    events.emit(new NavigationStartScreenFlag(isUnknown));
                }
                break;
            // Id 2 comes from rootClickListener on rootLayout. It packs the saved location, the
            // preferences' active gear serial and the maps-dialog flag into MapLayoutParams and
            // emits them.
            case 2:
                AlwaysTogetherViewModel2 vm = this.item;
                if (vm != null) {
                    SavedLocation savedLocation = vm.alwaysTogetherData;
                    String accountId = vm.preferences.getActiveGearSerialNumber();
                    boolean showMapBanner = vm.preferences.isShowMapsDialog();
                    MapLayoutParams mapLayoutParams = new MapLayoutParams(savedLocation, accountId, showMapBanner);
                    vm.events.emit(new NavigationMapLayoutOnClick(mapLayoutParams));
                }
        }
    }
}
