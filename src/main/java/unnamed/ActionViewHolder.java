/*
 * Backs the "VIEW ALL" row with its own ViewAllState model. Each event from that model goes
 * through SelectionEventHandler, which forwards it to the navigation sink supplied by the caller.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * ViewHolder for the "VIEW ALL" list item.
 */
public final class ActionViewHolder extends RecyclerView.ViewHolder {

    public final Observable2<NavigationEvent2> sink;
    public final ViewAllState observable;

    public ActionViewHolder(ViewAllStateBinding binding, Observable2<NavigationEvent2> sink) {
        super(binding.rootLayout);
        this.sink = sink;
        observable = new ViewAllState();

        observable.events
                .subscribeOn(Schedulers.io)
                .subscribe(new SelectionEventHandler(this));

        binding.setViewModel(observable);
    }
}
