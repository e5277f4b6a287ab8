/*
 * View subclass with no behavior of its own. Its four constructors pass context, attributes, style
 * attribute and style resource straight to View, so it can be built in code or inflated from XML.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SimpleView extends View {

  public SimpleView(Context context) {
    super(context);
  }

  public SimpleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SimpleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public SimpleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
