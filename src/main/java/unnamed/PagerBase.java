package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.view.customviews.ViewPagerIndicator;

/**
 * Pager screen whose buttons and content row are shown or hidden by three observed toggles in
 * ToggleStates. One click listener serves all four buttons, so it must tell them apart by the view
 * it receives. The 3 passed to super goes with local ids 0 to 2 in onFieldChange().
 */
public abstract class PagerBase extends ViewDataBinding {

  /** The play button */
  public final MaterialButton playButton;

  /** The root frame */
  public final FrameLayout frame;

  /** The next button */
  public final MaterialButton nextButton;

  /** The previous button */
  public final ImageButton prevButton;

  /** The content row */
  public final RelativeLayout contentRow;

  /** The skip button */
  public final ImageButton skipButton;

  /** The page indicator  */
  public final ViewPagerIndicator indicator;

  /** The view pager */
  public final ViewPager pager;

  /** The on click listener */
  protected View.OnClickListener clickListener;

  /** The view model containing the toggles */
  protected ToggleStates viewModel;

  protected PagerBase(View root,
      MaterialButton playButton, FrameLayout frame, MaterialButton nextButton,
      ImageButton prevButton, RelativeLayout contentRow, ImageButton skipButton,
      ViewPagerIndicator indicator, ViewPager pager) {
    super(root, 3);
    this.playButton = playButton;
    this.frame = frame;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.contentRow = contentRow;
    this.skipButton = skipButton;
    this.indicator = indicator;
    this.pager = pager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(ToggleStates viewModel);
}
