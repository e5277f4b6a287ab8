/*
 * Stateless shared checkbox listener. It writes the checked state into the selected flag of the
 * PlaceItem stored as the checkbox's tag, so that tag must be a PlaceItem.
 */
package unnamed;

import android.widget.CompoundButton;

public final class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {

    public static final SelectionChangeListener INSTANCE = new SelectionChangeListener();

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        PlaceItem placeItem = (PlaceItem) view.getTag();
        placeItem.selected = isChecked;
    }

    private SelectionChangeListener() {
        // private constructors
    }
}
