/*
 * Item click listener that calls setSelection on the list with the clicked position. The firmware
 * dialog attaches it to its component list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class ComponentSelectListener implements AdapterView.OnItemClickListener {

    public final ListView listView;

    public ComponentSelectListener(ListView dialogComponentList) {
        this.listView = dialogComponentList;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        listView.setSelection(i);
    }
}
