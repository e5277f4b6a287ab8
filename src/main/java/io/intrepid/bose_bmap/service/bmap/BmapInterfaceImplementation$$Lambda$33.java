/*
 * Passes a Boolean argument to ObservableFactory.of through a single stateless ObservableFunction
 * shared by all callers.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$33 implements ObservableFunction {
    /**
     * Created once by the static initializer; the private constructor prevents other instances.
     */
    private static final BmapInterfaceImplementation$$Lambda$33 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$33();
    }
    
    private BmapInterfaceImplementation$$Lambda$33() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$33.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // The cast rejects anything but a Boolean with ClassCastException; a null argument passes
        // through.
        return ObservableFactory.of((Boolean)o);
    }
}
