/*
 * Passes a Boolean argument to ObservableFactory.of through one stateless ObservableFunction
 * shared by every caller.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$36 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$36 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$36();
    }
    
    private BmapInterfaceImplementation$$Lambda$36() {
    }
    
    /**
     * Returns the instance created once when the class initialized.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$36.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Anything other than a Boolean raises ClassCastException here; null is forwarded
        // unchanged.
        return ObservableFactory.of((Boolean)o);
    }
}
