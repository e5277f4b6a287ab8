package unnamed;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;

/**
 * Starts DataLoaderCallbacks on a fragment's loader manager. restartLoader reruns the loader
 * under the id that initLoader last gave the same callbacks.
 */
public final class LoaderStarter {
    private final LoaderManager loaderManager;

    private LoaderStarter(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    public static LoaderStarter from(androidx.fragment.app.Fragment fragment) {
        return new LoaderStarter(LoaderManager.getInstance(fragment));
    }

    public final <D> void initLoader(int id, DataLoaderCallbacks<D> callbacks) {
        callbacks.loaderId = id;
        loaderManager.initLoader(id, null, callbacks);
    }

    public final <D> void restartLoader(Bundle args, DataLoaderCallbacks<D> callbacks) {
        loaderManager.restartLoader(callbacks.loaderId, args, callbacks);
    }
}
