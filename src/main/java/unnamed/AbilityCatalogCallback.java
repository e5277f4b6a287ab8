/*
 * Handles a catalog fetch result: on success it first has the loader rebuild the ability registry
 * from the catalog list, then forwards the catalog.
 */
package unnamed;

final class AbilityCatalogCallback implements Callback3<AbilityCatalog> {

    final AbilityCatalogLoader loader;

    final Callback3 callback;

    public AbilityCatalogCallback( AbilityCatalogLoader loader, Callback3 callback){
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final AbilityCatalog abilityCatalog) {
        loader.registerAbilities(abilityCatalog.abilityCatalogList());
        // The caller's callback may be null, in which case only the registry update happens.
        if (callback != null) {
            callback.onSuccess(abilityCatalog);
        }
    }

    @Override
    public void onError2(final int errorCode, final Object t) {
        // Errors are logged and passed on to the caller's callback.
        FileLogger.logWarning(
                AbilityCatalogLoader.logTag, "onError() cloud call is failing with error :: " + String.valueOf(t));
        if (callback != null) {
            callback.onError2(errorCode, t);
        }
    }

}
