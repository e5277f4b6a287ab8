/*
 * URL span that underlines its text on every draw and colors it with an app color resolved from
 * the application context.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.URLSpan;

import com.google.jacquard.app.JQAbilityApplication;

class UnderlinedLinkSpan extends URLSpan {
  public UnderlinedLinkSpan(String url) {
    super(url);
  }

  @Override
  public final void updateDrawState(TextPaint drawState) {
    super.updateDrawState(drawState);
    drawState.setUnderlineText(true);
    drawState.setColor(ColorResolver.getColor(JQAbilityApplication.appContext, R.color.jacquard_blue));
  }
}
