package unnamed;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

/**
 * Loader callbacks under the short names that the screens implement: a() creates the loader,
 * b(data) takes each result and c() is told that the loader was reset. The id under which
 * LoaderStarter last started these callbacks is kept for restarts.
 */
public abstract class DataLoaderCallbacks<D> implements LoaderManager.LoaderCallbacks<D> {
    int loaderId;

    public abstract Loader<D> a();

    public abstract void b(Object data);

    public abstract void c();

    @Override
    public final Loader<D> onCreateLoader(int id, Bundle args) {
        return a();
    }

    @Override
    public final void onLoadFinished(Loader<D> loader, D data) {
        b(data);
    }

    @Override
    public final void onLoaderReset(Loader<D> loader) {
        c();
    }
}
