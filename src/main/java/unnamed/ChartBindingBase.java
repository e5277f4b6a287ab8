package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the shared fields for the upload screen: a BarChart, an input field, an action button, two
 * panels and one included checkbox binding. Subclasses supply setViewModel.
 */
public abstract class ChartBindingBase extends ca {
    public final View root;
    public final BarChart chart;
    public final MaterialButton actionButton;
    public final EditText inputField;
    public final TypeItemLayoutBinding checkbox;
    public final RelativeLayout bottomPanel;
    public final RelativeLayout topPanel;
    protected ProtoKitUploadPresenter viewModel;

    protected ChartBindingBase(View view, View view2, BarChart barChart, RelativeLayout relativeLayout, MaterialButton materialButton, RelativeLayout relativeLayout2, EditText editText, TypeItemLayoutBinding typeItemLayoutBinding) {
        super(view, 10);
        // root is the second view argument, not the view passed to super.
        this.root = view2;
        this.chart = barChart;
        this.inputField = editText;
        this.checkbox = typeItemLayoutBinding;
        // Only the included checkbox binding goes through q.
        q(typeItemLayoutBinding);
        this.bottomPanel = relativeLayout;
        this.topPanel = relativeLayout2;
        this.actionButton = materialButton;
    }

    public abstract void setViewModel(ProtoKitUploadPresenter protoKitUploadPresenter);
}
