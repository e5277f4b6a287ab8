package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

/** Collects the parts of a {@link TextLayoutParams}; the paint is given, the rest is set after. */
public final class TextLayoutParamsBuilder {
    public final TextPaint paint;
    public TextDirectionHeuristic textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    public int breakStrategy;
    public int hyphenationFrequency;

    public TextLayoutParamsBuilder(TextPaint paint) {
        this.paint = paint;
    }
}
