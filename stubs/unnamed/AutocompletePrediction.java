// Stand-in for the Places SDK's autocomplete prediction: a place's primary text (its name) and secondary text (its address).
package unnamed;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public class AutocompletePrediction {
    private final String primaryText;
    private final String secondaryText;

    public AutocompletePrediction(String primaryText, String secondaryText) {
        this.primaryText = primaryText == null ? "" : primaryText;
        this.secondaryText = secondaryText == null ? "" : secondaryText;
    }

    /** The primary text, with the given style over it when one is given. */
    public SpannableString getPrimaryText(CharacterStyle style) {
        SpannableString text = new SpannableString(primaryText);
        if (style != null) {
            text.setSpan(style, 0, text.length(), 0);
        }
        return text;
    }

    /** The secondary text. */
    public SpannableString getSecondaryText() {
        return new SpannableString(secondaryText);
    }
}
