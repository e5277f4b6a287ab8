/*
 * Forwards a ButtonConfig argument to ObservableFactory.of and returns its result, using one
 * shared instance that holds no state.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.ButtonConfig;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$26 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$26 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$26();
    }
    
    private BmapInterfaceImplementation$$Lambda$26() {
    }
    
    /**
     * Returns the same singleton on each call, created when the class was initialized.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$26.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Anything other than a ButtonConfig throws ClassCastException; a null argument passes
        // through.
        return ObservableFactory.of((ButtonConfig)o);
    }
}
