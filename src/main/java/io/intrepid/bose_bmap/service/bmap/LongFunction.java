/*
 * Emits a value as a one-item observable after casting it to Long, and serves every caller through
 * a single shared instance.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.Observables;

final class LongFunction implements ObservableFunction {

    private static final LongFunction instance = new LongFunction();

    @Override
    public Object call(Object value) {
        // An argument that is not a Long throws ClassCastException here.
        return Observables.just((Long) value);
    }

    private LongFunction() {
    }

    public static ObservableFunction lambdaFactory$() {
        return instance;
    }
}
