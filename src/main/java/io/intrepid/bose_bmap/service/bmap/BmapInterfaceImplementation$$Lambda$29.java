/*
 * Maps a MultipointConfig argument through ObservableFactory.of, exposed as a single shared
 * ObservableFunction holding no state.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.MultipointConfig;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$29 implements ObservableFunction {
    /**
     * Created once during class initialization; the private constructor keeps it the only
     * instance.
     */
    private static final BmapInterfaceImplementation$$Lambda$29 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$29();
    }
    
    private BmapInterfaceImplementation$$Lambda$29() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$29.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // A non-MultipointConfig argument raises ClassCastException; a null argument is forwarded
        // as null.
        return ObservableFactory.of((MultipointConfig)o);
    }
}
