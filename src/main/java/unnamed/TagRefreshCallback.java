/*
 * Consumer that reloads the presenter's whole tag list for each item it receives. Each item must
 * be a JqDevice, or the cast fails.
 */
package unnamed;

public final class TagRefreshCallback implements Consumer {
    public final TagListPresenter presenter;

    @Override
    public final void accept(Object next) {
        JqDevice gear = (JqDevice) next;
        final TagListPresenter presenter = this.presenter;
        presenter.loadTags();
    }

    public TagRefreshCallback(TagListPresenter presenter) {
        this.presenter = presenter;
    }
}
