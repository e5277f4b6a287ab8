/*
 * Holds final references to the header text, a container, a RecyclerView and two nested bindings,
 * one for dialog buttons and one for a collapsing header, bound from an AbilityAssignViewModel3.
 * AbilityConfigBinding2 fills these in through the constructor, which stores each reference and
 * registers both nested bindings as contained ones.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbilityConfigBaseBinding extends ViewDataBinding
{
    public final DialogButtonsBinding configAssignButton;
    public final RelativeLayout container;
    public final TextView headerText;
    public final RecyclerView recyclerView;
    public final CollapsingHeaderBinding scrollableHeader;
    protected AbilityAssignViewModel3 viewModel;
    
    protected AbilityConfigBaseBinding(final View view, final TextView headerText, final DialogButtonsBinding configAssignButton, final RelativeLayout container, final RecyclerView recyclerView, final CollapsingHeaderBinding scrollableHeader) {
        super(view, 9);
        this.headerText = headerText;
        this.configAssignButton = configAssignButton;
        // Each setContainedBinding call follows the matching field assignment, so it gets the
        // stored binding and not null.
        this.setContainedBinding(this.configAssignButton);
        this.container = container;
        this.recyclerView = recyclerView;
        this.scrollableHeader = scrollableHeader;
        this.setContainedBinding(this.scrollableHeader);
    }
    
    public abstract void setViewModel(final AbilityAssignViewModel3 p0);
}
