package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding of search_bar_layout: a title label over a text field ({@link #container}). The
 * field's text is two-way: typing stores it in {@link #text} (also read as {@link #query}) and
 * reports property 55, which the containing bindings' inverse listeners write back to their
 * models. The containing bindings set the values under the names that they use: the title also
 * as hint, the text also as query, whether the entry is valid also as enabled.
 */
public abstract class SearchBar extends ViewDataBinding {
  /** The property id that the containing bindings' inverse listeners wait for. */
  static final int TEXT_PROPERTY = 55;

  public final EditText container;
  public final TextView titleView;
  public CharSequence text;
  public CharSequence query;
  protected View.OnClickListener clickHandler;
  protected CharSequence title;
  protected String placeholder;
  protected String searchLabel;
  protected boolean valid;
  protected boolean selected;

  protected SearchBar(View root, TextView titleView, EditText container) {
    super(root, 0);
    this.titleView = titleView;
    this.container = container;
    container.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!TextUtils.equals(s, text)) {
          text = s.toString();
          query = text;
          notifyPropertyChanged(TEXT_PROPERTY);
        }
      }
    });
  }

  public void setClickHandler(View.OnClickListener clickHandler) {
    this.clickHandler = clickHandler;
    requestRebind();
  }

  public void setClickListener(View.OnClickListener clickListener) {
    setClickHandler(clickListener);
  }

  public void setHint(CharSequence title) {
    this.title = title;
    requestRebind();
  }

  public void setTitle(String title) {
    setHint(title);
  }

  public void setText(CharSequence text) {
    this.text = text;
    this.query = text;
    requestRebind();
  }

  public void setQuery(CharSequence query) {
    setText(query);
  }

  public void setPlaceholder(String placeholder) {
    this.placeholder = placeholder;
    requestRebind();
  }

  public void setSearchLabel(String searchLabel) {
    this.searchLabel = searchLabel;
    requestRebind();
  }

  public void setEnabled(boolean valid) {
    this.valid = valid;
    requestRebind();
  }

  public void setTitleValid(boolean valid) {
    setEnabled(valid);
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
    requestRebind();
  }
}
