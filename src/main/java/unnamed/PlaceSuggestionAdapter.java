/*
 * Adapter for place suggestion rows: each StringPair's first string fills the title and its second
 * fills the subtitle. It holds the inflater through a weak reference, and each getView call
 * inflates a new row binding rather than reusing convertView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.lang.ref.WeakReference;

final class PlaceSuggestionAdapter extends ArrayAdapter<StringPair> {
    private final WeakReference<LayoutInflater> inflaterRef;

    public PlaceSuggestionAdapter(Context context) {
        super(context, R.layout.item_places_reflect_search);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
        // get() may return null once the inflater is no longer strongly held.
        inflaterRef = new WeakReference<>(inflater);
    }

    @Override
    public final View getView(int index, View convertView, ViewGroup parent) {
        TwoTextBaseBinding base = (TwoTextBaseBinding) BindingInflater.inflate(
            inflaterRef.get(), R.layout.item_places_reflect_search, parent);
        base.titleView.setText(getItem(index).first);
        base.subtitleView.setText(getItem(index).second);
        return base.root;
    }
}
