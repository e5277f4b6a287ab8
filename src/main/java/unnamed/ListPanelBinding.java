/*
 * Abstract base binding holding a panel's container, a contained SearchBar header, two ListViews
 * and a footer; subclasses push an AssistantUiState and a click handler into these views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

public abstract class ListPanelBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final SearchBar headerRow;
    public final ListView firstList;
    public final ListView secondList;
    public final LinearLayout footer;
    protected AssistantUiState item;
    protected View.OnClickListener clickHandler;

    protected ListPanelBinding(View view, LinearLayout container, SearchBar headerRow, ListView firstList,
                               ListView secondList, LinearLayout footer) {
        // The count 5 matches the local ids 0 to 4 handled by SearchListBinding.onFieldChange.
        super(view, 5);
        this.container = container;
        this.headerRow = headerRow;
        setContainedBinding(this.headerRow);

        this.firstList = firstList;
        this.secondList = secondList;
        this.footer = footer;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setItem(AssistantUiState item);
}
