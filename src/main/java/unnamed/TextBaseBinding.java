/*
 * Base for bindings that show one string, held in text; subclasses implement setValue.
 */
package unnamed;

import android.view.View;

public abstract class TextBaseBinding extends ViewDataBinding {
    protected TextBaseBinding(View root) {
        super(root, 0);
    }

    public abstract void setValue(String text);

    protected String text;
}
