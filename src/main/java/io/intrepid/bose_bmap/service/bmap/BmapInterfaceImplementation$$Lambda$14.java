/*
 * Forwards a VoicePromptConfig argument to ObservableFactory.of and returns its result, through
 * one stateless instance shared by every caller.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.VoicePromptConfig;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$14 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$14 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$14();
    }
    
    private BmapInterfaceImplementation$$Lambda$14() {
    }
    
    /**
     * Hands back the same object on each call, so two functions obtained here are always the same
     * reference.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$14.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // A value that is not a VoicePromptConfig causes ClassCastException here; null passes the
        // cast.
        return ObservableFactory.of((VoicePromptConfig)o);
    }
}
