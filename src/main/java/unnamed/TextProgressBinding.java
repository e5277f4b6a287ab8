package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class TextProgressBinding extends ViewDataBinding {
  /**
   * Passes 0 to the super constructor. text and progressBar are final and fixed at construction.
   */
  protected TextProgressBinding(View v, TextView t, ProgressBar p) {
    super(v, 0);

    this.text = t;
    this.progressBar = p;
  }

  public final TextView text;
  public final ProgressBar progressBar;
}
