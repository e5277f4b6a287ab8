package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gesture list item holding only a label; its view methods are not implemented.
 */
public final class PlaceholderItem extends BaseGestureItem {
  public String label;

  protected PlaceholderItem() {
    super(null, null);
  }

  @Override
  public final View getItemView(View convertView, ViewGroup parent) {
    // throw null raises a NullPointerException; this item must never be asked for a view.
    throw null;
  }

  @Override
  public final void onViewTypeRequested() {
    throw null;
  }
}
