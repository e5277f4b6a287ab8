/*
 * Declares a story list screen, a collapsing header binding registered as contained and a
 * RecyclerView, which the subclass binds to a GearStoriesViewModel.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class StoryListBinding extends ViewDataBinding {
  public final CollapsingHeaderBinding header;

  public final RecyclerView recyclerView;

  protected GearStoriesViewModel viewModel;

  protected StoryListBinding(View _root, CollapsingHeaderBinding header,
      RecyclerView recyclerView) {
    super(_root, 6);
    this.header = header;
    setContainedBinding(this.header);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(GearStoriesViewModel viewModel);
}
