package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class RadioFormBinding extends ViewDataBinding {
  protected RadioFormBinding(
      View v, ImageButton b, EditText t,
      RadioButton r1, RadioButton r2, RadioButton r3, RadioButton r4, RadioButton r5,
      RelativeLayout l) {
    // Passes 1 to the super constructor. All views are final, while viewModel and
    // editorActionListener are left to the subclass setters.
    super(v, 1);

    this.button = b;
    this.editText = t;

    this.radio1 = r1;
    this.radio2 = r2;
    this.radio3 = r3;
    this.radio4 = r4;
    this.radio5 = r5;

    this.layout = l;
  }

  public final ImageButton button;
  public final EditText editText;
  public final RadioButton radio1;
  public final RadioButton radio2;
  public final RadioButton radio3;
  public final RadioButton radio4;
  public final RadioButton radio5;
  public final RelativeLayout layout;

  protected AssignTarget viewModel;
  protected TextView.OnEditorActionListener editorActionListener;

  public abstract void setViewModel(AssignTarget a);

  public abstract void setEditorActionListener(TextView.OnEditorActionListener l);
}
