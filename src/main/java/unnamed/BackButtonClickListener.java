/*
 * Click handler that makes the article fragment's host activity go back, as used by the article
 * error dialog.
 */
package unnamed;

import android.view.View;

public final class BackButtonClickListener implements View.OnClickListener {
    public final ArticleFragment fragment;

    public BackButtonClickListener(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Does nothing once the fragment is detached.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().onBackPressed();
        }
    }
}
