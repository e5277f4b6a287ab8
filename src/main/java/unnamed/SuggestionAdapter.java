/*
 * Array adapter that shows each LocationUpdate's name and address in a suggestion row, and reuses
 * a recycled row when one is passed in.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * LocationUpdate rows using one layout for both super and inflation. The inflater is held
 * weakly.
 */
final class SuggestionAdapter extends ArrayAdapter<LocationUpdate> {
    final WeakReference<LayoutInflater> inflaterRef;

    public SuggestionAdapter(Context context) {
        super(context, R.layout.location_suggestion_item);
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        inflaterRef = new WeakReference<>(inflater);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = inflaterRef.get().inflate(R.layout.location_suggestion_item, null);
        }
        // A position at or past the count returns the row unfilled, so a recycled row keeps its
        // earlier text.
        if(position < getCount()) {
            ((TextView)convertView.findViewById(R.id.address)).setText(getItem(position).address);
            ((TextView)convertView.findViewById(R.id.name)).setText(getItem(position).name);
        }
        return convertView;
    }
}
