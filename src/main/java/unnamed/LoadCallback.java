package unnamed;

/** Told on the main thread how an ImageLoader request ended. */
public interface LoadCallback<T> {
    void onDrawableLoaded(Object resource);

    void onUpdate(LoadError error);
}
