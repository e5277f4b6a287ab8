/*
 * Reflectively invokes a class's static no-argument loadParser method and returns its result.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.interfaces.enums.Valued;

import java.lang.reflect.InvocationTargetException;

public class BosePacketAndParserUtil {

    public static <T extends Valued<Integer>> T loadParser(Class aClass)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // invoke(null) requires loadParser to be static.
        return (T) aClass.getMethod("loadParser").invoke(null);
    }

}
