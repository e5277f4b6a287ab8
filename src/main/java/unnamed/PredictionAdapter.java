/*
 * Shows place predictions as list rows, filling a title with the place name and a subtitle with
 * its address. Rows are inflated from go_list_item only when the list offers no recycled view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.lang.ref.WeakReference;

final class PredictionAdapter extends ArrayAdapter<PlaceRequest> {
  /**
   * The inflater is held weakly. get() is dereferenced without a check, so a row can only be
   * inflated while the inflater is still reachable.
   */
  final WeakReference<LayoutInflater> inflaterRef;

  public PredictionAdapter(Context context) {
    super(context, R.layout.go_list_item);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflaterRef = new WeakReference<>(inflater);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    boolean convert = view == null;

    // A recycled view is reused as is, with only its two text fields overwritten below.
    if (convert) {
      view = inflaterRef.get().inflate(R.layout.go_list_item, null);
    }

    // Positions past the item count return the view without setting its text.
    if (position < getCount()) {
      ((TextView) view.findViewById(R.id.title)).setText(getItem(position).name);
      ((TextView) view.findViewById(R.id.subtitle)).setText(getItem(position).address);
    }

    return view;
  }
}
