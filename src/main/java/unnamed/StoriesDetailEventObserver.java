/*
 * Acts on navigation events from the stories view model. The first target pops the back stack, the
 * second opens the article web view page with the event's extras, and all other targets are
 * ignored.
 */
package unnamed;

import com.google.jacquard.app.MainActivity;

public final class StoriesDetailEventObserver implements EventListener {
    public final StoriesDetailFragment fragment;

    public StoriesDetailEventObserver(StoriesDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        StoriesDetailFragment fragment = this.fragment;
        NavigationEvent5 event = (NavigationEvent5) obj;
        NavigationTarget backTarget = NavigationTarget.BACK;
        switch (event.getTarget().ordinal()) {
            case 0:
                fragment.popFromBackstack2();
                return;
            case 1:
                ((MainActivity) fragment.getActivity()).showPage("stories_article_webview_page", event.getExtras());
                return;
            default:
                return;
        }
    }
}
