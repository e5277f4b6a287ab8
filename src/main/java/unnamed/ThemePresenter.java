/*
 * Applies the product theme from preferences and publishes the selected item's texts. The
 * constructor stores its dependencies and then calls applyTheme. That method clears the theme
 * entry and sets tint and icon for "dark" or "light". updateValues copies texts into the selection
 * and the observables and registers the presenter as the drawable callback. Both load callbacks
 * emit a page-load update carrying the primary text.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ThemePresenter implements LoadCallback {
    public final PreferencesStore settings;
    public ItemInfo selection;
    public final ObservableString<String> secondaryValue = new ObservableString<>();
    public final ObservableString<String> primaryValue = new ObservableString<>();
    public final ObservableString<LoadCallback<Drawable>> drawableState = new ObservableString<>();
    public final IntValue tintColor = new IntValue();
    public final ObservableBoolean visibility = new ObservableBoolean();
    public final Logger2 analytics;
    public final PermissionGate preferences;
    public final ObservableString<ThemedViewState> contextEntry = new ObservableString<>();
    public final ResourceProvider resources;
    public final Observable2<ProductEvent> events = Observable2.empty();

    public ThemePresenter(PreferencesStore settings, ResourceProvider resources, Logger2 analytics, ThemedViewState contextEntry, PermissionGate preferences) {
        this.settings = settings;
        this.resources = resources;
        this.analytics = analytics;
        this.preferences = preferences;
        this.contextEntry.set(contextEntry);
        applyTheme();
    }

    /**
     * primaryValue must be set first, which updateValues does; a null value reaches throw null,
     * which throws a NullPointerException.
     */
    private final void emitChange() {
        Observable2<ProductEvent> behaviorSubject = this.events;
        String primary = this.primaryValue.value;
        if (primary != null) {
            behaviorSubject.emit(new NavigationUpdatePageLoadTime(primary));
            return;
        }
        throw null;
    }

    public final void applyTheme() {
        // The entry is cleared first, so a theme other than dark or light leaves it cleared and
        // tintColor unchanged.
        this.contextEntry.value.clear();
        if (StringUtils2.areEqual(this.settings.getProductTheme(), "dark")) {
            this.tintColor.set(this.resources.getColor(R.color.jq_white));
            this.contextEntry.value.setIcon(R.drawable.ic_permission_granted);
        } else if (StringUtils2.areEqual(this.settings.getProductTheme(), "light")) {
            this.tintColor.set(this.resources.getColor(R.color.jq_black));
            this.contextEntry.value.setIcon(R.drawable.ic_permission_notice);
        }
    }

    public final void updateValues(String primary, String secondary) {
        // Runs only while the no-product flow is off; selection must then be non-null, because its
        // fields are written.
        if (!isEnabled()) {
            ItemInfo itemInfo = this.selection;
            itemInfo.title = primary;
            itemInfo.subtitle = secondary;
            this.primaryValue.set(primary);
            this.secondaryValue.set(secondary);
            // Passing this makes the presenter the load callback, so onUpdate or onDrawableLoaded
            // later emits the update.
            this.drawableState.set(this);
        }
    }

    public final boolean isEnabled() {
        return this.settings.isNoProductFlowEnabled();
    }

    @Override
    public final void onUpdate(LoadError error) {
        emitChange();
    }

    @Override
    public final void onDrawableLoaded(Object obj) {
        Drawable drawable = (Drawable) obj;
        emitChange();
    }
}
