/*
 * RecyclerView adapter that shows a list of products, one layout per row, and switches row
 * sections on each item's ProductViewType. onBindViewHolder stores the row position as the item
 * view's tag. The adapter itself is handed to each holder as its click listener, so onClick reads
 * that tag back to find the model and forwards it to the ItemClickListener. The list is the
 * caller's own reference, not a copy.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private final Context appContext;
    private final ItemClickListener listener;
    private final List<ProductItemModel> items;

    public ProductAdapter(Context context, List<ProductItemModel> items, ItemClickListener listener) {
        // Only the application context is kept; it is used for both image loading and inflation.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // PRODUCT gives 0 and NO_PRODUCT gives 1; onCreateViewHolder ignores this value and
        // inflates the same layout for both.
        return ((ProductItemModel) this.items.get(position)).viewType.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CounterViewHolder viewHolder = (CounterViewHolder) holder;
        ProductItemModel product = (ProductItemModel) this.items.get(position);
        // onClick parses this tag back into an index, so it must be set on every bind, including
        // rebinds of recycled holders.
        viewHolder.itemView.setTag(Integer.valueOf(position));
        viewHolder.titleView.setText(product.title);
        viewHolder.subtitleView.setText(product.subTitle);
        switch (product.viewType) {
            case PRODUCT:
                // 4 is View.INVISIBLE, which keeps the badge's space; 8 below is GONE and 0 is
                // VISIBLE.
                viewHolder.badgeView.setVisibility(4);
                ((ImageRequestBuilder) ((ImageRequestBuilder) ImageLoader.with(this.appContext).load(product.iconUrl).centerCrop()).placeholder((int) R.drawable.no_devices_available)).into(viewHolder.imageView);
                viewHolder.firstRow.setVisibility(8);
                viewHolder.thirdRow.setVisibility(8);
                viewHolder.secondRow.setVisibility(0);
                break;
            case NO_PRODUCT:
                viewHolder.badgeView.setVisibility(0);
                viewHolder.imageView.setImageResource(R.drawable.ic_connect_gear_lte_v2);
                viewHolder.firstRow.setVisibility(0);
                viewHolder.secondRow.setVisibility(8);
                viewHolder.thirdRow.setVisibility(8);
                break;
        }
        // These position rules run after the switch and override it: the first row hides
        // secondRow, and only the last row of type PRODUCT shows thirdRow. With 3 items, position
        // 2 of type PRODUCT shows thirdRow; with a single item, position 0 takes the first branch,
        // so thirdRow stays hidden.
        if (position == 0) {
            viewHolder.secondRow.setVisibility(8);
        } else if (position == this.items.size() - 1 && product.viewType.equals(ProductViewType.PRODUCT)) {
            viewHolder.thirdRow.setVisibility(0);
        }
    }

    @Override
    public final void onClick(View v) {
        // The tag makes a round trip through its string form; for example, Integer 2 becomes "2"
        // and then index 2.
        this.listener.onItemClick(this.items.get(Integer.parseInt(String.valueOf(v.getTag()))));
    }

    @Override
    public final android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.appContext;
        return new CounterViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_product, parent, false), this);
    }
}
