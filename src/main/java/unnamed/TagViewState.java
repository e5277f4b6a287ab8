/*
 * Bundles a tag screen's view ids, observable flags and text resource values. The header, list,
 * progress, footer and title views are fixed ids. The loading, error, empty, refresh, enabled,
 * button-hidden and panel flags, and the title, subtitle and button text values, are set by
 * whatever drives the screen.
 */
package unnamed;

public final class TagViewState {
    public final IntValue headerView = new IntValue(R.id.header);
    public final IntValue listView = new IntValue(R.id.list);
    public final ObservableFlag loadingState = new ObservableFlag();
    public final ObservableFlag errorState = new ObservableFlag();
    public final ObservableFlag emptyState = new ObservableFlag();
    public final IntValue progressView = new IntValue(R.id.connecting_progress);
    public final IntValue footerView = new IntValue(R.id.footer);
    public final ObservableFlag refreshState = new ObservableFlag();
    /**
     * Unlike the other flags, enabledState explicitly starts false.
     */
    public final ObservableFlag enabledState = new ObservableFlag(false);
    public final IntValue titleView = new IntValue(R.id.addtag_status);
    public final IntValue titleTextRes = new IntValue();
    public final IntValue subtitleTextRes = new IntValue();
    public final IntValue primaryButtonTextRes = new IntValue();
    public final IntValue secondaryButtonTextRes = new IntValue();
    public final ObservableFlag primaryButtonHidden = new ObservableFlag();
    public final ObservableFlag secondaryButtonHidden = new ObservableFlag();
    public final ObservableFlag topPanelVisible = new ObservableFlag();
}
