/*
 * Wraps a value, cast to a raw List, in a one-item observable through one shared stateless
 * instance.
 */
package io.intrepid.bose_bmap.service.bmap;

import java.util.List;

import unnamed.ObservableFunction;
import unnamed.Observables;

final class ListFunction implements ObservableFunction {

    private static final ListFunction instance = new ListFunction();

    @Override
    public Object call(Object value) {
        // The cast checks only that the value is a List, not the types of its elements.
        return Observables.just((List) value);
    }

    private ListFunction() {
    }

    public static ObservableFunction lambdaFactory$() {
        return instance;
    }
}
