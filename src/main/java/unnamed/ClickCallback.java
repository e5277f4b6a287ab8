package unnamed;

import android.view.View;

/** Told of a click on a view of the account menu, with the account it was made for. */
public interface ClickCallback<T> {
    void onClick(View view, T account);
}
