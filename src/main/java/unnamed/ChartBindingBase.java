/*
 * Abstract binding that keeps a subclass's bar chart, collapse/expand button, text input, two
 * relative layouts, bottom view and one included ItemDetailBinding as public final fields, plus
 * the ProtoKitUploadPresenter a subclass receives through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;

public abstract class ChartBindingBase extends ViewDataBinding {
    public final View bottomCard;
    public final BarChart chart;
    public final MaterialButton collapseExpandButton;
    public final EditText fileNameText;
    public final ItemDetailBinding topCard;
    public final RelativeLayout collapsedContainer;
    public final RelativeLayout expandedContainer;
    protected ProtoKitUploadPresenter viewModel;

    /**
     * Parameters are not in field order: the first RelativeLayout becomes collapsedContainer and
     * the second expandedContainer, and the button comes before both text and card.
     */
    protected ChartBindingBase(View view, View view2, BarChart barChart, RelativeLayout relativeLayout, MaterialButton materialButton, RelativeLayout relativeLayout2, EditText editText, ItemDetailBinding typeItemLayoutBinding) {
        super(view, 10);
        this.bottomCard = view2;
        this.chart = barChart;
        this.fileNameText = editText;
        this.topCard = typeItemLayoutBinding;
        // Only the included checkbox binding goes through setContainedBinding.
        setContainedBinding(typeItemLayoutBinding);
        this.collapsedContainer = relativeLayout;
        this.expandedContainer = relativeLayout2;
        this.collapseExpandButton = materialButton;
    }

    public abstract void setViewModel(ProtoKitUploadPresenter protoKitUploadPresenter);
}
