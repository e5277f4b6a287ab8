/*
 * Item source that returns a fresh snapshot from the wrapped holder on each getItems call.
 */
package unnamed;

import java.util.List;

public final class ListSource implements ItemSource {
    public final ItemsHolder source;

    public ListSource(final ItemsHolder source) {
        this.source = source;
    }

    @Override
    public final List getItems() {
        final List snapshot = this.source.holder.snapshot();
        return snapshot;
    }
}
