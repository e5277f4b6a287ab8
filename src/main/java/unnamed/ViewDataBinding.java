package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated bindings. The constructor of a binding maps the views of its layout into
 * slots by their tags ("layout/NAME_0" on the root, "binding_N" on bound views, ids from its id
 * map, included layouts from its {@link IncludedLayoutsRecord}), then registers on the observable values that it
 * shows. A change of one of them marks the binding dirty and schedules a rebind on the main
 * thread, which runs {@link #executeBindings()}.
 *
 * <p>The bindings schedule a pass through {@link #o()}, which unlike {@link #requestRebind()} no
 * binding can override.
 */
public abstract class ViewDataBinding implements ObservableSource {

    /** The binding that each bound root view belongs to. */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The root view of the layout, under the four names the callers use. */
    public final View root;
    public final View mRoot;
    public final View layoutRoot;
    public final View rootView;

    private final Object[] fieldTargets;
    public FieldObserver[] localFieldObservers;
    private final transient Callbacks callbacks = new Callbacks();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean pendingRebind;
    private boolean executing;
    private ViewDataBinding containingBinding;

    /** The layouts that a binding includes, as the bindings name the record inside this class. */
    public static class IncludedLayouts extends IncludedLayoutsRecord {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }
    }

    protected ViewDataBinding(View root, int localFieldCount) {
        this.root = root;
        this.mRoot = root;
        this.layoutRoot = root;
        this.rootView = root;
        this.fieldTargets = null;
        this.localFieldObservers = new FieldObserver[Math.max(localFieldCount, 0)];
    }

    // ---- overridden by the bindings ----

    /** Applies the dirty values to the views. */
    protected void executeBindings() {
    }

    /** Says whether a change of the observable in a local field slot needs a rebind. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Marks every value dirty and schedules a rebind. */
    public void invalidateAll() {
    }

    /** Whether a value changed since the last pass. */
    public boolean hasPendingBindings() {
        return false;
    }

    /** Sets the binding's variable; the bindings that have one override this. */
    public void setVariable(Object variable) {
    }

    public void setBindingVariable(Object variable) {
        setVariable(variable);
    }

    public void bindVariable(Object variable) {
        setVariable(variable);
    }

    public void setLifecycleOwner(Object lifecycleOwner) {
    }

    // ---- rebinding ----

    /** Schedules a pass on the main thread, or asks the binding that contains this one to. */
    public void requestRebind() {
        rebind();
    }

    public final void o() {
        rebind();
    }

    private void rebind() {
        if (containingBinding != null) {
            containingBinding.rebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        handler.post(rebindRunnable);
    }

    /** Runs the pending pass now, through the containing binding where there is one. */
    public void executePendingBindings() {
        if (containingBinding != null && !containingBinding.executing) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /** Runs an included binding's pass from within this binding's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    public final void executeChildBindings() {
        executePendingBindings();
    }

    /** Runs this binding's pass if a value is dirty; a change during the pass schedules another. */
    public void executeBindingsInternal() {
        if (executing) {
            rebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    // ---- the binding's own properties ----

    public void notifyPropertyChanged(int fieldId) {
        callbacks.notify(this, fieldId);
    }

    public void notifyChange() {
        callbacks.notify(this, BR._all);
    }

    @Override
    public void addOnPropertyChangedCallback(Callback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Moves a two-way listener on a contained binding from the old one to the new one. */
    protected static void setBindingInverseListener(ViewDataBinding binder, Callback2 previous, PropertyChangedInverseListener listener) {
        if (previous != listener) {
            if (previous instanceof PropertyChangedInverseListener) {
                binder.removeOnPropertyChangedCallback((PropertyChangedInverseListener) previous);
            }
            if (listener != null) {
                binder.addOnPropertyChangedCallback(listener);
            }
        }
    }

    // ---- observed values ----

    /**
     * Observes the value in a local field slot: a change of it reaches
     * {@link #onFieldChange}. Null stops observing. Returns whether the observed value changed.
     */
    protected boolean updateRegistration(int localFieldId, Object observable) {
        if (localFieldId >= localFieldObservers.length) {
            FieldObserver[] grown = new FieldObserver[localFieldId + 1];
            System.arraycopy(localFieldObservers, 0, grown, 0, localFieldObservers.length);
            localFieldObservers = grown;
        }
        Registration current = (Registration) localFieldObservers[localFieldId];
        if (observable == null) {
            if (current != null) {
                current.unregister();
                localFieldObservers[localFieldId] = null;
                return true;
            }
            return false;
        }
        if (current != null) {
            if (current.target == observable) {
                return false;
            }
            current.unregister();
        }
        Registration registration = new Registration(this, localFieldId, observable);
        localFieldObservers[localFieldId] = registration;
        registration.register();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            rebind();
        }
    }

    /** One observed value: the callback that it calls on a change. */
    private static final class Registration extends Callback implements FieldObserver {
        final ViewDataBinding binding;
        final int localFieldId;
        final Object target;

        Registration(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = binding;
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void register() {
            if (target instanceof ObservableSource) {
                ((ObservableSource) target).addOnPropertyChangedCallback(this);
            }
        }

        @Override
        public void unregister() {
            if (target instanceof ObservableSource) {
                ((ObservableSource) target).removeOnPropertyChangedCallback(this);
            }
            // The slot empties, so the next updateRegistration of the same value registers again.
            if (localFieldId < binding.localFieldObservers.length
                    && binding.localFieldObservers[localFieldId] == this) {
                binding.localFieldObservers[localFieldId] = null;
            }
        }

        @Override
        public void onPropertyChanged(ObservableSource sender, int propertyId) {
            binding.handleFieldChange(localFieldId, sender, propertyId);
        }
    }

    // ---- included bindings ----

    /** Makes an included binding rebind through this one. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.containingBinding = this;
        }
    }

    protected final void registerChild(ViewDataBinding binding) {
        setContainedBinding(binding);
    }

    protected final void bindChild(ViewDataBinding binding) {
        setContainedBinding(binding);
    }

    // ---- root views ----

    public View getRoot() {
        return root;
    }

    /** Records the root view as bound to this binding. */
    protected void setRootTag(View view) {
        synchronized (BINDINGS) {
            BINDINGS.put(view, new WeakReference<>(this));
        }
    }

    protected final void bindRootView(View view) {
        setRootTag(view);
    }

    protected final void bindRoot(View view) {
        setRootTag(view);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    /** Ends the constructor of a binding: the first pass is scheduled. */
    protected final void finishBinding() {
        rebind();
    }

    /** The binding that a root view was bound to, or null. */
    public static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        synchronized (BINDINGS) {
            WeakReference<ViewDataBinding> ref = BINDINGS.get(view);
            return ref == null ? null : ref.get();
        }
    }

    // ---- resources and unboxing ----

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static ColorStateList getColorStateListFromResource(View view, int resourceId) {
        return view.getContext().getColorStateList(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    // ---- mapping the views of a layout into slots ----

    /**
     * Walks the layout from its root and returns the slots: the root and the views tagged
     * "layout/NAME_N" or "binding_N" go into slot N, views whose id is in the id map go into the
     * slot it gives, and an included layout named in {@code includes} is bound and its binding
     * goes into its slot.
     */
    protected static Object[] mapBindings(View root, int numBindings, IncludedLayoutsRecord includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(View[] roots, int numBindings, IncludedLayoutsRecord includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayoutsRecord includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = indexInIncludes >= 0 && indexInIncludes < includes.layouts.length
                ? includes.layouts[indexInIncludes] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            Object childTag = child.getTag();
            if (includedNames != null && childTag instanceof String) {
                String name = includedLayoutName((String) childTag);
                if (name != null) {
                    for (int j = 0; j < includedNames.length; j++) {
                        int index = includes.indexes[indexInIncludes][j];
                        if (name.equals(includedNames[j]) && bindings[index] == null) {
                            // A merged layout leaves several roots here, tagged NAME_0, NAME_1, ...
                            int last = lastMergedRoot(group, i, (String) childTag);
                            if (last == i) {
                                bindings[index] = DataBinder.bind(child, includes.layoutIds[indexInIncludes][j]);
                            } else {
                                View[] roots = new View[last - i + 1];
                                for (int k = 0; k < roots.length; k++) {
                                    roots[k] = group.getChildAt(i + k);
                                }
                                bindings[index] = DataBinder.bind(roots, includes.layoutIds[indexInIncludes][j]);
                                i = last;
                            }
                            isInclude = true;
                            break;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The index of the last child after first whose tag is firstTag's NAME_ with another number. */
    private static int lastMergedRoot(ViewGroup group, int first, String firstTag) {
        String base = firstTag.substring(0, firstTag.length() - 1);
        int last = first;
        for (int i = first + 1; i < group.getChildCount(); i++) {
            Object tag = group.getChildAt(i).getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith(base)
                    || !isNumeric((String) tag, base.length()) || tag.equals(firstTag)) {
                break;
            }
            last = i;
        }
        return last;
    }

    /** "layout/NAME_0" gives NAME; any other tag gives null. */
    private static String includedLayoutName(String tag) {
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || slash < 0 || !tag.endsWith("_0")) {
            return null;
        }
        return tag.substring(slash + 1, tag.length() - 2);
    }

    private static boolean isNumeric(String text, int start) {
        if (start >= text.length()) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
