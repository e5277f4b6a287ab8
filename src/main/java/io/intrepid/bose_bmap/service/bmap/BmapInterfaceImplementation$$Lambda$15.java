/*
 * Wraps a VoicePromptConfig argument through ObservableFactory.of, exposed as a single stateless
 * ObservableFunction instance.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.VoicePromptConfig;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$15 implements ObservableFunction {
    /**
     * Initialized once in the static block; the class has no other fields, so sharing this object
     * between callers carries no state between them.
     */
    private static final BmapInterfaceImplementation$$Lambda$15 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$15();
    }
    
    private BmapInterfaceImplementation$$Lambda$15() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$15.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Input that is not a VoicePromptConfig throws ClassCastException; null is forwarded
        // unchanged.
        return ObservableFactory.of((VoicePromptConfig)o);
    }
}
