/*
 * Pairs one card binding with a new ItemViewModel2 built from the adapter's resource provider. It
 * subscribes an AlertItemListener to that view model's item events so that row taps reach the
 * adapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/** View holder for item, binds data with item view */
final class AbilityViewHolder extends RecyclerView.ViewHolder {

  public static final int DEFAULT_TYPE = 0;
  final AbilityAdapter adapter;
  public final ItemViewModel2 itemViewModel;

  public AbilityViewHolder(AbilityAdapter adapter, CardItemBinding binding) {
    super(binding.root);
    this.adapter = adapter;
    itemViewModel = new ItemViewModel2(adapter.imageLoader);
    itemViewModel
        .itemEvents
        .subscribeOn(AppSchedulers.EXECUTOR)
        .subscribe(new AlertItemListener(AbilityViewHolder.this));
    binding.setViewModel(itemViewModel);
  }
}
