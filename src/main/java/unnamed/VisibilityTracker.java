/*
 * Tracks whether one instrumented view is visible and notifies its node's listeners when that
 * state changes. Attach registers layout and draw listeners and detach removes them; each layout
 * change recomputes visibility, which is delivered only after the node has been announced as
 * attached. The mode derived from config.id decides the check. Modes 0 and 1 count any VISIBLE
 * view as visible, mode 3 also listens for draws, and the other modes measure the view against its
 * parent group or the content root. As RootAware, the tracker also finds the nearest instrumented
 * ancestor below android.R.id.content.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

public final class VisibilityTracker implements View.OnAttachStateChangeListener, View.OnLayoutChangeListener, RootAware {

    private boolean attached = false;
    /**
     * True between the attached and detached notifications; visibility changes are delivered only
     * while it is set.
     */
    public boolean reported = false;
    public final SettingsProto config;
    private boolean useContentRoot = false;
    /**
     * Set by getParentNode only while attached; cleared on a detach that follows an announced
     * attach.
     */
    public InstrumentedNode cachedParent = null;
    /**
     * Starts at 2 (not visible), so a first result of 1 counts as a change and a first result of 2
     * does not.
     */
    private int lastState = 2;
    private final Rect visibleRect = new Rect();
    public final View view;
    private InstrumentedNode parentNode;
    public ViewGroup parentGroup;
    public Runnable pendingCallback = null;
    public final InstrumentedNode node;
    public final ListenerList<InstrumentedNode> listeners;
    /**
     * Used in mode 2 only: set when the view itself was laid out, so that the parent layout pass
     * following it is skipped once.
     */
    private boolean layoutFromSelf = false;
    private final ViewTreeObserver.OnDrawListener drawListener;

    public VisibilityTracker(View view, InstrumentedNode node) {
        this.view = view;
        this.node = node;
        this.listeners = node.listeners;
        this.config = node.veInfo.getExtension(DeviceInfoExtensions.deviceInfoExtension);
        int mode = ModeMapper.toMode(config.id);
        // Only mode 3 gets a draw listener; add and remove use the same mode test.
        drawListener = (mode != 0 && mode == 3) ? new VisibilityDrawListener(this) : null;
    }

    public static InstrumentedNode nodeOf(View view) {
        return (InstrumentedNode) view.getTag(R.id.tag_instrumented_node);
    }

    public static boolean isContentView(View view) {
        return view.getId() == android.R.id.content;
    }

    /**
     * Visits the first instrumented node on each path down from the view and never descends below
     * it. A node whose tracker uses the content root is neither visited nor descended into.
     */
    public static void visitNodes(View view, NodeVisitor visitor) {
        InstrumentedNode node = nodeOf(view);
        if (node != null) {
            RootAware<InstrumentedNode> rootAware = node.rootAware;
            if (rootAware instanceof VisibilityTracker) {
                VisibilityTracker tracker = (VisibilityTracker) rootAware;
                InstrumentedNode parentNode = tracker.parentNode;
                if (tracker.useContentRoot) {
                    return;
                }
            }

            visitor.visit(node);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                visitNodes(group.getChildAt(i), visitor);
            }

        }
    }

    private final void cancelPending() {
        if (pendingCallback != null) {
            GmsCoreChecks.cancel(pendingCallback);
            pendingCallback = null;
        }
    }

    /**
     * Mirrors addListeners: the view's own layout listener exists when there is no parent group or
     * in mode 2, so it is removed under that test before parentGroup is cleared.
     */
    private final void removeListeners() {
        cancelPending();
        int mode = ModeMapper.toMode(config.id);
        if (mode != 0 && mode == 3) {
            view.getViewTreeObserver().removeOnDrawListener(drawListener);
        }
        if (parentGroup != null) {
            int mode_ = ModeMapper.toMode(config.id);
            if (mode_ != 0 && mode_ == 2) {
                view.removeOnLayoutChangeListener(this);
            }
        } else {
            view.removeOnLayoutChangeListener(this);
        }
        if (parentGroup != null) {
            parentGroup.removeOnLayoutChangeListener(this);
            parentGroup = null;
        }
    }

    /**
     * Requires attached. The layout parent is android.R.id.content of the root view with
     * useContentRoot and the direct parent otherwise. getClass throws NullPointerException if no
     * content view is found. With no parent, the view listens to its own layout so that
     * onLayoutChange can pick the parent up later.
     */
    private final void addListeners() {
        Preconditions2.checkState(attached);
        if (useContentRoot) {
            View rootView = view.getRootView();
            ViewGroup group = (ViewGroup) rootView.findViewById(android.R.id.content);
            group.getClass();
            parentGroup = group;
        } else {
            parentGroup = (ViewGroup) view.getParent();
        }
        if (parentGroup != null) {
            parentGroup.addOnLayoutChangeListener(this);
        }
        if (parentGroup != null) {
            int mode = ModeMapper.toMode(config.id);
            if (mode != 0 && mode == 2) {
                view.addOnLayoutChangeListener(this);
            }
        } else {
            view.addOnLayoutChangeListener(this);
        }
        int mode = ModeMapper.toMode(config.id);
        if (mode != 0 && mode == 3) {
            view.getViewTreeObserver().addOnDrawListener(drawListener);
        }
    }

    /**
     * Walks up view parents until it reaches an instrumented node or the content view; roots and
     * content-root trackers have no parent.
     */
    public final InstrumentedNode getParentNode() {
        if (isRoot() || useContentRoot) {
            return null;
        }
        if (cachedParent != null) {
            return cachedParent;
        }
        for (ViewParent parentView = view.getParent(); parentView != null && (parentView instanceof View); parentView = parentView.getParent()) {
            InstrumentedNode parentNode = nodeOf((View) parentView);
            if (parentNode != null) {
                if (attached) {
                    cachedParent = parentNode;
                }
                return parentNode;
            }
            if (isContentView((View) parentView)) {
                break;
            }
        }
        return null;
    }

    public final void notifyVisibility() {
        cancelPending();
        int visibility = computeVisibility();
        // lastState updates even while unreported, so a later call with the same value sends
        // nothing.
        if (visibility != lastState) {
            lastState = visibility;
            if (reported) {
                ListenerList<InstrumentedNode> listeners = this.listeners;
                InstrumentedNode node = this.node;
                if (!listeners.registered.isEmpty()) {
                    for (VisibilityListener<InstrumentedNode> listener : listeners.registered) {
                        listener.onVisibilityChanged(node, visibility);
                    }
                }
            }
        }
        pendingCallback = null;
    }

    @Override
    public final boolean isRoot() {
        return isContentView(view) || useContentRoot;
    }

    /**
     * A view that is itself the content view cannot use content-root mode. When attached,
     * listeners are removed before the flag changes and re-added after it, so the removal undoes
     * exactly what was added under the old setting.
     */
    public final void setContentRoot(boolean useContentRoot) {
        if (this.useContentRoot == useContentRoot) {
            return;
        }
        Preconditions2.checkState(true);
        Preconditions2.checkArgument(!useContentRoot || !isContentView(view));
        if (attached) {
            removeListeners();
        }
        this.useContentRoot = useContentRoot;
        if (attached) {
            addListeners();
        }
    }

    /**
     * Returns 1 for visible and 2 for not visible.
     */
    public final int computeVisibility() {
        // 0 is View.VISIBLE, so INVISIBLE and GONE give 2.
        if (view.getVisibility() != 0) {
            return 2;
        }

        if (useContentRoot) {
            if (!view.isShown()) {
                return 2;
            }
        }

        int mode = ModeMapper.toMode(config.id);
        if (mode != 0 && mode != 1) {
            // Need to compute coverage.
            if (parentGroup == null) {
                // No parent to measure against, treat as not visible.
                return 2;
            }

            ViewGroup parent = parentGroup;
            // The parent's visible window in its content coordinates, the same space as the
            // child's left, top, right and bottom.
            visibleRect.set(
                    parent.getScrollX(),
                    parent.getScrollY(),
                    parent.getWidth() + parent.getScrollX(),
                    parent.getHeight() + parent.getScrollY());
            if (view.getLeft() <= visibleRect.left && view.getTop() <= visibleRect.top
                    && view.getRight() >= visibleRect.right && view.getBottom() >= visibleRect.bottom) {
                // Definitely fully contained.
                return 1;
            }

            if (visibleRect.intersect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom())) {
                String.valueOf(String.valueOf(visibleRect)).length();
                // intersect succeeds only for a non-empty overlap, so the view's area is nonzero
                // here. For example, a 200x100 view with a 200x50 visible part gives
                // 10000*100/20000 = 50 percent; integer division rounds down.
                int percent = visibleRect.width() * visibleRect.height() * 100 / (view.getWidth() * view.getHeight());
                VisibilityThreshold threshold = config.threshold;
                if (percent >= (threshold == null ? VisibilityThreshold.DEFAULT_INSTANCE : threshold).minPercent) {
                    return 1;
                }
            }

            return 2;
        }
        // Otherwise no geometry is required.
        return 1;
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int mode = ModeMapper.toMode(config.id);
        if (mode != 0 && mode == 2) {
            // Skip the parent's layout pass that directly follows our own.
            if (layoutFromSelf && changedView == parentGroup) {
                layoutFromSelf = false;
                return;
            }

            boolean fromOther = changedView != view;
            layoutFromSelf = changedView == view;
            if (parentGroup == null) {
                Preconditions2.checkState(!fromOther);
                parentGroup = (ViewGroup) view.getParent();
                parentGroup.addOnLayoutChangeListener(this);
            }

        } else {
            if (changedView == view) {
                Preconditions2.checkState(parentGroup != null ? false : true);
                parentGroup = (ViewGroup) view.getParent();
                parentGroup.addOnLayoutChangeListener(this);
                view.removeOnLayoutChangeListener(this);
            }

        }
        notifyVisibility();
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        Preconditions2.checkState(!attached);
        attached = true;
        addListeners();
        if (attached && !reported) {
            reported = true;
            listeners.notifyAttached(node);
        }
        notifyVisibility();
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        Preconditions2.checkState(attached);
        attached = false;
        removeListeners();
        if (reported) {
            reported = false;
            listeners.notifyDetached(node);
            cachedParent = null;
        }
    }
}
