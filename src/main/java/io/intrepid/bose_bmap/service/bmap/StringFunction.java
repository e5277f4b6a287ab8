/*
 * Wraps a value, cast to String, in a one-item observable; the function is stateless, so one
 * instance is shared by all callers.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.Observables;

final class StringFunction implements ObservableFunction {

    private static final StringFunction instance = new StringFunction();

    @Override
    public Object call(Object value) {
        // An argument that is not a String throws ClassCastException.
        return Observables.just((String) value);
    }

    private StringFunction() {
    }

    public static ObservableFunction lambdaFactory$() {
        return instance;
    }
}
