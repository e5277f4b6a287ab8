/*
 * Abstract base for a layout with an icon, a container and an included progress bar binding. The
 * constructor registers that child with setContainedBinding(), and CircularProgressBinding then
 * invalidates and flushes it together with its own flags.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class ProgressImageBinding extends ViewDataBinding {

  // View Bindings
  public final ImageView icon;
  public final ProgressTintBinding progressBar;
  public final RelativeLayout progressContainer;

  protected ProgressImageBinding(
      final View root,
      final ImageView icon,
      final ProgressTintBinding progressBar,
      final RelativeLayout progressContainer) {
    super(root, 1);

    this.icon = icon;
    this.progressBar = progressBar;
    this.setContainedBinding(this.progressBar);
    this.progressContainer = progressContainer;
  }
}
