package unnamed;

import android.view.animation.Animation;

import com.google.android.material.appbar.AppBarLayout;

final class AppBarOffsetListener implements fax {
  /**
   * -1 means the total scroll range has not been read yet. It is read on the first callback and
   * then cached.
   */
  boolean isCollapsed;
  int totalScrollRange;
  final Animation fadeAnimation;
  final WhatsPlayingFragment owner;

  public AppBarOffsetListener(WhatsPlayingFragment owner, Animation fadeAnimation) {
    this.owner = owner;
    this.fadeAnimation = fadeAnimation;
    this.totalScrollRange = -1;
  }

  @Override
  public final void a(AppBarLayout appBarLayout, int offset) {
    int currentRange = this.totalScrollRange;
    int totalRange;
    if (currentRange == -1) {
      totalRange = appBarLayout.e();
      this.totalScrollRange = totalRange;
      currentRange = totalRange;
    }

    // Counts as collapsed within 200 of the fully collapsed position. For example, a range of 600
    // at offset -450 leaves 150.
    if (currentRange + offset <= 200) {
      this.isCollapsed = true;
      // The fade runs only when the title is empty, which is the first time after the bar was
      // expanded.
      if (owner.binding.header.headerTitle.getText().toString().isEmpty()) {
        this.owner.binding.header.headerTitle.startAnimation(this.fadeAnimation);
      }

      this.owner.binding.header.headerTitle.setText(this.owner.toolbar.items.title);
    } else if (this.isCollapsed) {
      this.isCollapsed = false;
      owner.binding.header.headerTitle.setText("");
    }
  }
}
