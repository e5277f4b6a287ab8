/*
 * Callbacks for instrumented objects: visibility change, attach, detach, scroll and recheck.
 */
package unnamed;

public interface VisibilityListener<T> {
        public void onVisibilityChanged(T object, int visibility);
        void onAttached(T object);
        void onDetached(T object);
        void onScrolled(T object);
        void onRecheck();
}
