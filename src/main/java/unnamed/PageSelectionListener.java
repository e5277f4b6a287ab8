package unnamed;

/**
 * Hears a pager's page changes: the selected page, the scroll progress between pages and the
 * scroll state.
 */
public interface PageSelectionListener {
    void onPageSelected(int position);

    void onPageScrolled(int position, float offset);

    void onPageScrollStateChanged(int state);
}
