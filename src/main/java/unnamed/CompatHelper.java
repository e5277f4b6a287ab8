/*
 * Static helpers in one final class: argument and equality checks, access to the MediaDescription
 * media URI, forwarding of nested-scroll callbacks to a ViewParent by scroll type, grouping of
 * ConstraintWidget elements by orientation, and clearing of drawable caches through reflection.
 * The nested-scroll forwarders call the richest interface the parent implements, and they log and
 * swallow AbstractMethodError from parents whose class lacks the method. resolveWidgetGroup and
 * findWidgetGroup work on a list of WidgetGroup that the caller owns; the first may merge groups,
 * drop one from the list or add one to it. The reflection helpers share static Class and Field
 * caches, each with a flag so that its lookup is tried once, whether it succeeds or fails.
 */
package unnamed;

import android.content.res.Resources;
import android.media.MediaDescription;
import android.net.Uri;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.NestedScrollingParent2;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

public final class CompatHelper {
    public CompatHelper(ConstraintWidget layoutElement) {
        // The reference and the anchor values are computed but not kept.
        new WeakReference<>(layoutElement);
        AnchorUtils.getAnchorValue(layoutElement.leftAnchor);
        AnchorUtils.getAnchorValue(layoutElement.topAnchor);
        AnchorUtils.getAnchorValue(layoutElement.rightAnchor);
        AnchorUtils.getAnchorValue(layoutElement.bottomAnchor);
        AnchorUtils.getAnchorValue(layoutElement.baselineAnchor);
    }

    /**
     * Keeps no state; every method of the class is static.
     */
    public CompatHelper() {}

    /**
     * Passes straight to the platform getter; a null description throws NullPointerException at
     * the call.
     */
    public static Uri getMediaUri(MediaDescription description) {
        return description.getMediaUri();
    }

    /**
     * Passes straight to the Builder setter; the builder is changed in place and nothing is
     * returned.
     */
    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    /**
     * Reference equality is checked first, so two nulls are equal. A null first argument with a
     * non-null second gives false without calling equals; otherwise the first argument's equals
     * decides. For example, objectsEqual(null, "a") is false, while objectsEqual("a", null)
     * returns "a".equals(null).
     */
    public static boolean objectsEqual(Object object, Object object2) {
        boolean z = false;
        if (object == object2) {
            z = true;
        } else if (object != null) {
            z = object.equals(object2);
        }
        return z;
    }

    /**
     * obj is cast to String for the exception message only when z is false, so it must then be a
     * String or null; any other type makes the cast throw ClassCastException instead.
     */
    public static void checkArgument(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException((String) obj);
        }
    }

    /**
     * Zero passes; only negative values throw, and the exception has no message.
     */
    public static void checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws a bare NullPointerException with no message; nothing is returned, so callers keep
     * using their own reference.
     */
    public static <T> void requireNonNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Only parents that implement NestedScrollingParent2 receive non-zero types (the last argument);
     * other parents get the call only when the type is 0, and any other type is dropped.
     */
    public static void onNestedPreScroll2(ViewParent viewParent, View view, int i, int i2, int[] iArr, int i3) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedPreScroll(view, i, i2, iArr, i3);
        } else if (i3 == 0) {
            // A parent whose class lacks an implementation of the method throws
            // AbstractMethodError when called; this is logged and iArr is left as this call found
            // it.
            try {
                viewParent.onNestedPreScroll(view, i, i2, iArr);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedPreScroll", e);
            }
        }
    }

    public static void onNestedScroll2(ViewParent viewParent, View view, int i, int i2, int i3, int i4, int i5, int[] iArr) {
        // A NestedScrollCallback parent receives every argument, including the array, and the
        // method returns at once, so only that parent can change the array.
        if (viewParent instanceof NestedScrollCallback) {
            ((NestedScrollCallback) viewParent).onNestedScroll(view, i, i2, i3, i4, i5, iArr);
            return;
        }
        // For every other parent, i3 and i4 are added to iArr[0] and iArr[1] before forwarding, so
        // the array carries them even when the parent is then skipped because i5 is not 0. With
        // iArr {2, 0}, i3 = 5 and i4 = -3, the array becomes {7, -3}. iArr must be non-null and
        // hold at least two elements.
        iArr[0] = iArr[0] + i3;
        iArr[1] = iArr[1] + i4;
        // NestedScrollingParent2 parents receive the type i5 but not the array; plain parents are
        // called only for type 0.
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedScroll(view, i, i2, i3, i4, i5);
        } else if (i5 == 0) {
            // An AbstractMethodError from a parent lacking this method is logged, and the array
            // keeps the amounts added above.
            try {
                viewParent.onNestedScroll(view, i, i2, i3, i4);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedScroll", e);
            }
        }
    }

    /**
     * Routes like onNestedPreScroll2: the type i2 reaches NestedScrollingParent2 parents, and a
     * plain parent is called only for type 0.
     */
    public static void onNestedScrollAccepted2(ViewParent viewParent, View view, View view2, int i, int i2) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedScrollAccepted(view, view2, i, i2);
        } else if (i2 == 0) {
            try {
                viewParent.onNestedScrollAccepted(view, view2, i);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedScrollAccepted", e);
            }
        }
    }

    /**
     * Returns the parent's answer. A plain parent given a non-zero type yields false without being
     * called, and a parent that throws AbstractMethodError also yields false.
     */
    public static boolean onStartNestedScroll2(ViewParent viewParent, View view, View view2, int i, int i2) {
        if (viewParent instanceof NestedScrollingParent2) {
            return ((NestedScrollingParent2) viewParent).onStartNestedScroll(view, view2, i, i2);
        } else if (i2 != 0) {
            return false;
        } else {
            try {
                return viewParent.onStartNestedScroll(view, view2, i);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onStartNestedScroll", e);
                return false;
            }
        }
    }

    /**
     * The type i reaches only NestedScrollingParent2 parents; a plain parent is told to stop only
     * for type 0.
     */
    public static void onStopNestedScroll2(ViewParent viewParent, View view, int i) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onStopNestedScroll(view, i);
        } else if (i == 0) {
            try {
                viewParent.onStopNestedScroll(view);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onStopNestedScroll", e);
            }
        }
    }

    /**
     * A fling carries no type, so every parent is called; false comes back when the parent's class
     * lacks the method.
     */
    public static boolean onNestedFling(ViewParent viewParent, View view, float f, float f2, boolean z) {
        try {
            return viewParent.onNestedFling(view, f, f2, z);
        } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedFling", e);
            return false;
        }
    }

    /**
     * Like onNestedFling, this gives false when the parent throws AbstractMethodError.
     */
    public static boolean onNestedPreFling(ViewParent viewParent, View view, float f, float f2) {
        try {
            return viewParent.onNestedPreFling(view, f, f2);
        } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedPreFling", e);
            return false;
        }
    }

    /**
     * Finds or creates the group of the element for the given orientation and, if the element
     * is newly added to it, adds its dependents as well.
     */
    public static WidgetGroup resolveWidgetGroup(ConstraintWidget layoutElement, int i, ArrayList<WidgetGroup> arrayList, WidgetGroup widgetGroup) {
        // i selects the orientation: 0 reads the horizontal group id and any other value reads the
        // vertical one. -1 marks an element that has no group yet.
        int groupId = i == 0 ? layoutElement.horizontalGroupId : layoutElement.verticalGroupId;
        if (groupId != -1) {
            // The element's group is already the one passed in, so that group is returned without
            // adding the element again or visiting its anchors.
            if (widgetGroup != null && groupId == widgetGroup.id) {
                return widgetGroup;
            }
            for (int index = 0; index < arrayList.size(); index++) {
                WidgetGroup candidate = arrayList.get(index);
                // The element's recorded group is in the list. A different group passed in is
                // merged into it with moveTo and removed from the list, and the recorded group is
                // used from here on. If the recorded id is not in the list, the passed group, or
                // null, is kept.
                if (candidate.id == groupId) {
                    if (widgetGroup != null) {
                        widgetGroup.moveTo(i, candidate);
                        arrayList.remove(widgetGroup);
                    }
                    widgetGroup = candidate;
                    break;
                }
            }
        }
        if (widgetGroup == null) {
            if (layoutElement instanceof WidgetContainer) {
                WidgetContainer widgetContainer = (WidgetContainer) layoutElement;
                int childGroupId = -1;
                // A container with no group takes the group of its first child, in widgets order
                // up to widgetCount, that has an id for this orientation. If that id is not in the
                // list, nothing is found and a new group follows.
                for (int index = 0; index < widgetContainer.widgetCount; index++) {
                    ConstraintWidget child = widgetContainer.widgets[index];
                    int id = i == 0 ? child.horizontalGroupId : child.verticalGroupId;
                    if (id != -1) {
                        childGroupId = id;
                        break;
                    }
                }
                if (childGroupId != -1) {
                    for (int index = 0; index < arrayList.size(); index++) {
                        WidgetGroup candidate = arrayList.get(index);
                        if (candidate.id == childGroupId) {
                            widgetGroup = candidate;
                            break;
                        }
                    }
                }
            }
            // A new group is created, and listed, only when neither the element nor any child of
            // a container named one.
            if (widgetGroup == null) {
                widgetGroup = new WidgetGroup(i);
                arrayList.add(widgetGroup);
            }
        }
        // Anchors are visited only when add returns true; a false result returns the group without
        // recording the id or walking anchors.
        if (widgetGroup.add(layoutElement)) {
            if (layoutElement instanceof PercentGuideline) {
                PercentGuideline chainHelper = (PercentGuideline) layoutElement;
                // A PercentGuideline also pulls in its anchor's dependents in the orientation opposite
                // to its own.
                chainHelper.anchor.collectDependents(chainHelper.orientation == 0 ? 1 : 0, arrayList, widgetGroup);
            }
            // The id is stored before the anchors are visited, so a later call for this element
            // with this group returns at the first check. Horizontal walks the left and right
            // anchors, vertical walks top, baseline and bottom, and the center anchor is walked in
            // both.
            if (i == 0) {
                layoutElement.horizontalGroupId = widgetGroup.id;
                layoutElement.leftAnchor.collectDependents(0, arrayList, widgetGroup);
                layoutElement.rightAnchor.collectDependents(0, arrayList, widgetGroup);
            } else {
                layoutElement.verticalGroupId = widgetGroup.id;
                layoutElement.topAnchor.collectDependents(1, arrayList, widgetGroup);
                layoutElement.baselineAnchor.collectDependents(1, arrayList, widgetGroup);
                layoutElement.bottomAnchor.collectDependents(1, arrayList, widgetGroup);
            }
            layoutElement.centerAnchor.collectDependents(i, arrayList, widgetGroup);
        }
        return widgetGroup;
    }

    /**
     * Linear search that returns the first group whose id equals i, or null when none does,
     * including for an empty list.
     */
    public static WidgetGroup findWidgetGroup(ArrayList<WidgetGroup> arrayList, int i) {
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            WidgetGroup widgetGroup = arrayList.get(i2);
            if (i == widgetGroup.id) {
                return widgetGroup;
            }
        }
        return null;
    }

    /**
     * True when either side qualifies: i3 (paired with i) or i4 (paired with i2) equals 1 or 2, or
     * equals 4 while its pair is not 2. For example, i3 = 4 with i = 2 fails, but i4 = 1 makes the
     * result true anyway.
     */
    public static boolean isConstrainedSize(int i, int i2, int i3, int i4) {
        boolean z;
        boolean z2 = false;
        if (i3 == 1 || i3 == 2 || (i3 == 4 && i != 2)) {
            z = true;
        } else {
            z = false;
        }
        if (i4 == 1 || i4 == 2 || (i4 == 4 && i2 != 2)) {
            z2 = true;
        }
        return z | z2;
    }

    /**
     * Each reflective handle below is paired with a loaded flag. The flag is set after the first
     * attempt even when that attempt fails, so a missing class or field is looked up only once;
     * after that the handle stays null and the work is skipped.
     */
    private static Class<?> themedResourceCacheClass;
    private static boolean themedResourceCacheClassLoaded;

    private static Field unthemedEntriesField;
    private static boolean unthemedEntriesFieldLoaded;

    private static Field resourcesImplField;
    private static boolean resourcesImplFieldLoaded;

    private static Field drawableCacheField;
    private static boolean drawableCacheFieldLoaded;

    /**
     * Clears the unthemed entries of the drawable cache held directly by the given Resources.
     */
    public static void flushDrawableCache(Resources res) {
        // The lookup runs only once; setAccessible lets get read the field whatever its access
        // modifier.
        if (!drawableCacheFieldLoaded) {
            try {
                drawableCacheField = Resources.class.getDeclaredField("mDrawableCache");
                drawableCacheField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e("ResourcesFlusher", "Could not retrieve Resources#mDrawableCache field", e);
            }
            drawableCacheFieldLoaded = true;
        }

        if (drawableCacheField != null) {
            Object drawableCache = null;
            try {
                // An IllegalAccessException is logged and leaves drawableCache null, which skips
                // the flush.
                drawableCache = drawableCacheField.get(res);
            } catch (IllegalAccessException e) {
                Log.e("ResourcesFlusher", "Could not retrieve value from Resources#mDrawableCache", e);
            }

            if (drawableCache != null) {
                flushThemedCache(drawableCache);
            }
        }
    }

    /**
     * Clears the unthemed entries of the drawable cache held by the ResourcesImpl of the given Resources.
     */
    public static void flushResourcesImplCache(Resources res) {
        // Resolved once, like the drawable cache field; a failed lookup leaves the handle null,
        // and the method then does nothing.
        if (!resourcesImplFieldLoaded) {
            try {
                resourcesImplField = Resources.class.getDeclaredField("mResourcesImpl");
                resourcesImplField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e("ResourcesFlusher", "Could not retrieve Resources#mResourcesImpl field", e);
            }
            resourcesImplFieldLoaded = true;
        }

        if (resourcesImplField != null) {
            Object resourcesImpl = null;
            try {
                resourcesImpl = resourcesImplField.get(res);
            } catch (IllegalAccessException e) {
                Log.e("ResourcesFlusher", "Could not retrieve value from Resources#mResourcesImpl", e);
            }

            // Without the implementation object no cache can be reached, so the method stops here.
            if (resourcesImpl == null) {
                return;
            }

            // drawableCacheField and its flag are shared with flushDrawableCache. The lookup here,
            // on the runtime class of the implementation object, is made only if neither method
            // has made it before.
            if (!drawableCacheFieldLoaded) {
                try {
                    drawableCacheField = resourcesImpl.getClass().getDeclaredField("mDrawableCache");
                    drawableCacheField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.e("ResourcesFlusher", "Could not retrieve ResourcesImpl#mDrawableCache field", e);
                }
                drawableCacheFieldLoaded = true;
            }

            if (drawableCacheField != null) {
                Object drawableCache = null;
                try {
                    drawableCache = drawableCacheField.get(resourcesImpl);
                } catch (IllegalAccessException ex) {
                    Log.e("ResourcesFlusher", "Could not retrieve value from ResourcesImpl#mDrawableCache", ex);
                }

                // The cache object found is handed to flushThemedCache, which clears only its
                // unthemed entries.
                if (drawableCache != null) {
                    flushThemedCache(drawableCache);
                }
            }
        }
    }


    /**
     * Clears mUnthemedEntries of a ThemedResourceCache instance by reflection and leaves the
     * themed entries alone. The class lookup and the field lookup each run once; a failure at
     * either step makes this call and every later call return without effect.
     */
    private static void flushThemedCache(Object cache) {
        if (!themedResourceCacheClassLoaded) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            themedResourceCacheClassLoaded = true;
        }

        if (themedResourceCacheClass == null) {
            return;
        }

        if (!unthemedEntriesFieldLoaded) {
            try {
                unthemedEntriesField = themedResourceCacheClass.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
            }
            unthemedEntriesFieldLoaded = true;
        }

        if (unthemedEntriesField != null) {
            LongSparseArray entries = null;
            try {
                entries = (LongSparseArray) unthemedEntriesField.get(cache);
            } catch (IllegalAccessException e) {
                Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
            }

            // clear empties the LongSparseArray in place, so the cache keeps the same array
            // object, now with no entries.
            if (entries != null) {
                entries.clear();
            }
        }
    }
}
