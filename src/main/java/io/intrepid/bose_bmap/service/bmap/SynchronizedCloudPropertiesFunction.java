/*
 * Maps a value to a one-item observable of SynchronizedCloudProperties; having no fields, the
 * function is kept as one private instance that the factory returns.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.cloud.SynchronizedCloudProperties;

import unnamed.ObservableFunction;
import unnamed.Observables;

final class SynchronizedCloudPropertiesFunction implements ObservableFunction {

    private static final SynchronizedCloudPropertiesFunction instance = new SynchronizedCloudPropertiesFunction();

    @Override
    public Object call(Object value) {
        // An argument of any other type throws ClassCastException at this cast.
        return Observables.just((SynchronizedCloudProperties) value);
    }

    private SynchronizedCloudPropertiesFunction() {
    }

    public static ObservableFunction lambdaFactory$() {
        return instance;
    }
}
