/*
 * Stores the values given at construction. On a click, it passes the name, description, list and
 * enabled flag, in that order, to the fragment's assignAbilityImpl.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * ListClickListener class.
 * A click listener that assigns an ability through the fragment.
 */
public final class ListClickListener implements View.OnClickListener {
  public final String name;
  public final JqBaseFragment fragment;
  public final String description;
  public final List items;
  public final boolean isEnabled;

  public ListClickListener(JqBaseFragment fragment,
                           String name,
                           String desc,
                           List items,
                           boolean isEnabled) {
    this.fragment = fragment;
    this.name = name;
    this.description = desc;
    this.items = items;
    this.isEnabled = isEnabled;
  }

  @Override
  public final void onClick(View v) {
    // The clicked view is ignored, so every click passes the same stored values.
    this.fragment.assignAbilityImpl(this.name, this.description, this.items, this.isEnabled);
  }
}
