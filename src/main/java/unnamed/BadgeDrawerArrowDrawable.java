package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Drawer arrow of the main toolbar that can carry a badge: a small red dot at its top right,
 * shown while badgeEnabled is true (set when a firmware update is pending or ready).
 */
public final class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {

  /** Change it through the caller's check and invalidateSelf(), as updateToolbarState does. */
  public boolean badgeEnabled;

  private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public BadgeDrawerArrowDrawable(Context context) {
    super(context);
    badgePaint.setColor(Color.RED);
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (!badgeEnabled) {
      return;
    }
    Rect bounds = getBounds();
    float radius = bounds.width() / 8f;
    canvas.drawCircle(bounds.right - radius, bounds.top + radius, radius, badgePaint);
  }
}
