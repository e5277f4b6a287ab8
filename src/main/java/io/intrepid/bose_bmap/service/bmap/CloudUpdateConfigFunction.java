/*
 * Turns a value into a one-item observable of CloudUpdateConfig; the function holds no state, so
 * one private instance serves every caller.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.cloud.CloudUpdateConfig;

import unnamed.ObservableFunction;
import unnamed.Observables;

final class CloudUpdateConfigFunction implements ObservableFunction {

    private static final CloudUpdateConfigFunction instance = new CloudUpdateConfigFunction();

    @Override
    public Object call(Object value) {
        return Observables.just((CloudUpdateConfig) value);
    }

    private CloudUpdateConfigFunction() {
    }

    /**
     * Returns the same shared instance on each call rather than allocating a new one.
     */
    public static ObservableFunction lambdaFactory$() {
        return instance;
    }
}
