/*
 * Contract for a row that supplies its own view to a list adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface AdapterItem {
    View getItemView(View view, ViewGroup viewGroup);

    void onViewTypeRequested();
}
