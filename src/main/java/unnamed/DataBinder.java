package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Inflates a layout and returns its binding, asking the app's {@code DataBinderMapperImpl} and the
 * mappers it names in turn which binding class fits the layout.
 */
public final class DataBinder {

    private static List<DataBinderMapper> mappers;

    private DataBinder() {
    }

    /** The app's mapper and, after it, every mapper reachable through getDataBinders(). */
    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> all = new ArrayList<>();
            Set<Class<?>> seen = new HashSet<>();
            addMapper(all, seen, new com.google.jacquard.app.DataBinderMapperImpl());
            mappers = all;
        }
        return mappers;
    }

    private static void addMapper(List<DataBinderMapper> all, Set<Class<?>> seen, DataBinderMapper mapper) {
        if (mapper == null || !seen.add(mapper.getClass())) {
            return;
        }
        all.add(mapper);
        for (DataBinderMapper dependency : mapper.getDataBinders()) {
            addMapper(all, seen, dependency);
        }
    }

    /** Inflates the layout without attaching it to the parent and binds it. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return inflate(inflater, layoutId, parent, false);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        int childCount = parent != null && attachToParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            return (T) bindToAddedViews(parent, childCount, layoutId);
        }
        return (T) bind(view, layoutId);
    }

    /** Sets the activity's content to the layout and binds it. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) bindToAddedViews(content, 0, layoutId);
    }

    /** Binds a view that holds the layout, or returns the binding it already has. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** Binds a layout whose root is a merge of several views. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /**
     * The binding of a layout root: the one it has, or, for a root inflated without binding (a
     * list row), one made from its "layout/NAME_0" tag; null for a view that is no layout root.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T findBinding(View view) {
        ViewDataBinding binding = ViewDataBinding.getBinding(view);
        if (binding == null && view.getTag() instanceof String) {
            int layoutId = getLayoutId((String) view.getTag());
            if (layoutId != 0) {
                binding = bind(view, layoutId);
            }
        }
        return (T) binding;
    }

    /** The layout id for a root tag "layout/NAME_0", or 0. */
    public static int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers()) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    private static ViewDataBinding bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(parent.getChildAt(startChildren), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(startChildren + i);
        }
        return bind(roots, layoutId);
    }
}
