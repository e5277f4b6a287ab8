/*
 * Feeds query state into a RecyclerView whose adapter must be an AskMeListAdapter, and wraps a
 * string or keyboard parameters into event objects. Both list helpers redraw every row after
 * changing the adapter's public fields.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Static utility methods for the assistant query list.
 */
public final class AssistantUtils {
    public static void setQueryFlag(RecyclerView recyclerView, boolean editing) {
        // A missing adapter fails this check too, since null is never an instance of any class, so
        // the call throws.
        if (!(recyclerView.getAdapter() instanceof AskMeListAdapter)) {
            throw new RuntimeException("Adapter attached is not a AssistantQueryAdapter");
        }
        AskMeListAdapter adapter = (AskMeListAdapter) recyclerView.getAdapter();
        adapter.editing = editing;
        adapter.notifyDataSetChanged();
    }

    public static void setQueries(
            RecyclerView recyclerView, ArrayList<ChoiceState> newQueries) {
        if (!(recyclerView.getAdapter() instanceof AskMeListAdapter)) {
            throw new RuntimeException("Adapter attached is not a AssistantQueryAdapter");
        }
        AskMeListAdapter adapter = (AskMeListAdapter) recyclerView.getAdapter();
        // Clearing first makes this a full replace, and a null list leaves the adapter empty.
        adapter.items.clear();
        if (newQueries != null) {
            adapter.items.addAll(newQueries);
        }
        adapter.notifyDataSetChanged();
    }

    public static AssignEvent createQuery(String query) {
        return new MusicConfigShowNotificationPermissions(query);
    }

    public static AskNavigation createTypedWrapper(SoftKeyboardParams params) {
        return new ShowSoftKeyboardNavigation(params);
    }
}
