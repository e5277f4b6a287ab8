/*
 * Holds process-wide settings: a debug flag and the logging callback that Log reads on every call,
 * which defaults to the no-op one. Both instance setters write static EventBusManager fields, so
 * calling them on any instance changes global state.
 */
package io.intrepid.bose_bmap;

import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.interfaces.functional.Actionable3;
import io.intrepid.bose_bmap.interfaces.functional.Functioned1;

import org.greenrobot.eventbus.EventBusBuilder;

public class Runtime {
    public static boolean ENABLE_DEBUGGING = false;
    public static Actionable3<String, Log.Level, String> LOGGING_CALLBACK = Log.NOOP;

    public void setEnableEventBusDebugging(boolean enable) {
        EventBusManager.ENABLE_DEBUGGING = enable;
    }

    public void setEventBusBuilder(Functioned1<Void, EventBusBuilder> builderCallback) {
        EventBusManager.BuilderCallback = builderCallback;
    }
}
