package io.intrepid.bose_bmap.utils;

import io.intrepid.bose_bmap.interfaces.enums.Valued;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Both caches are keyed by enum class and are filled together on the first lookup for that class.
 * Entries are never removed.
 */
public class EnumUtil {

    // HashMap for faster look-ups when looking for an enum by value. The outer HashMap maps
    // the enum class to another HashMap of the enum values and the enum itself.
    private static final HashMap<Class, HashMap<Object, Valued>> enumValueCache = new HashMap<>();
    
    // HashMap to easily keep track of what base type an enum is when checking Enums from the cache.
    // Possible types defined in EnumUtil.BaseType.
    private static final HashMap<Class, BaseType> enumBaseType = new HashMap<>();

    /**
     * Gets a valued enum by the value defined in the enum.
     *
     * @param target The class of the enum we're looking through.
     * @param value The value we're looking up.
     * @param fallbackValue value to return if there is no matching enum
     * @return The valued enum if there is one defined, fallbackValue if not.
     */
    public static <T extends Valued, X> T getEnumFor(Class<? extends Enum> target, int value,
                                                     T fallbackValue) {
        if (target == null) {
            // No enum class to look through.
            return fallbackValue;
        }

        // Check against the stored value for faster look-ups. (Instead of going through all Enum values.)
        // If the enum-value cache doesn't contain enums of the target type,
        // we'll create and save the cache for this enum type.
        if (!enumValueCache.containsKey(target)) {
            // The cast requires every constant of target to implement Valued.
            Valued[] targetEnums = (Valued[])target.getEnumConstants();

            HashMap<Object, Valued> enumValues = new HashMap<>(targetEnums.length);
            // The base type comes from the first constant with a non-null value. A value that is
            // neither Integer nor Byte leaves it UNDETERMINED, and it is then looked up as an
            // Integer.
            BaseType baseType = BaseType.UNDETERMINED;

            for (Valued enumValue : targetEnums) {
                if (enumValue != null) {
                    // Keep track of what base type it is, if we haven't already.
                    if (baseType == BaseType.UNDETERMINED && enumValue.getValue() != null) {

                        Object enumVal = enumValue.getValue();
                        if (enumVal.getClass().equals(Integer.TYPE) || enumVal.getClass().equals(Integer.class)) {
                            baseType = BaseType.INT;
                        } else if (enumVal.getClass().equals(Byte.TYPE) || enumVal.getClass().equals(Byte.class)) {
                            baseType = BaseType.BYTE;
                        }
                    }
                    // When two constants share a value, the later one replaces the earlier, so
                    // lookups return the last one declared.
                    enumValues.put(enumValue.getValue(), enumValue);
                }
            }

            // The base type is stored before the value map. Once containsKey on enumValueCache
            // passes, enumBaseType therefore has an entry for target.
            enumBaseType.put(target, baseType);
            enumValueCache.put(target, enumValues);
        }


        BaseType type = enumBaseType.get(target);

        switch (type) {
            case UNDETERMINED:
            // UNDETERMINED falls through to the Integer lookup.
            case INT:
                Integer key = value;
                if (enumValueCache.get(target).containsKey(key)) {
                    return (T) enumValueCache.get(target).get(key);
                } else {
                    return fallbackValue;
                }
            case BYTE:
                // Only the low 8 bits are kept, so 200 becomes (byte)-56 and matches a constant
                // whose Byte value is (byte)200.
                Byte byteKey = (byte) value;
                if (enumValueCache.get(target).containsKey(byteKey)) {
                    return (T) enumValueCache.get(target).get(byteKey);
                } else {
                    return fallbackValue;
                }
            default:
                return fallbackValue;
        }
    }

    public static <T> T[] getValues(Class<? extends Enum> target) throws NoSuchMethodException,
            InvocationTargetException, IllegalAccessException {

        // values() is static, so it is invoked with a null receiver.
        return (T[])target.getMethod("values").invoke(null);
    }

    public static boolean isValidByte(Integer value) {
        if (value == null) {
            return false;
        }

        // The range is unsigned, 0 to 255. Null is rejected rather than unboxed.
        return value >= 0 && value <= 255;
    }

    public static <T extends Valued<Byte>> T valueForByte(Class<? extends Enum> target,
                                                              byte value)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

        Class targetClass = target;
        T foundEnum = null;
        // target must declare a public static getByValue taking the value. getMethod throws
        // NoSuchMethodException when it is absent.
        Method method;
        try {
            method = targetClass.getMethod("getByValue", byte.class);
        } catch (NoSuchMethodException e) {
            method = targetClass.getMethod("getByValue", Byte.class);
        }

        foundEnum = (T)method.invoke(null, value);

        return foundEnum;
    }

    public static <T extends Valued<Byte>> T valueForByteWithFallback(Class<? extends Enum> target,
                                                              byte value, T fallbackEnum) {
        // Lookup failures and exceptions thrown inside getByValue (which arrive wrapped in
        // InvocationTargetException) all return fallbackEnum.
        try {
            return valueForByte(target, value);
        } catch (NoSuchMethodException e) {
            return fallbackEnum;
        } catch (InvocationTargetException e) {
            return fallbackEnum;
        } catch (IllegalAccessException e) {
            return fallbackEnum;
        }
    }

    public static <T extends Valued<Integer>> T valueForInteger(Class<? extends Enum> target,
                                                              int value)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

        Class targetClass = target;
        Method method;
        try {
            method = targetClass.getMethod("getByValue", int.class);
        } catch (NoSuchMethodException e) {
            method = targetClass.getMethod("getByValue", Integer.class);
        }

        return (T)method.invoke(null, value);
    }

    public static <T extends Valued<Integer>> T valueForIntegerWithFallback(Class<? extends Enum> target,
                                                                          int value, T fallbackEnum) {
        // Same fallback rules as valueForByteWithFallback, applied to getByValue taking an int.
        try {
            return valueForInteger(target, value);
        } catch (NoSuchMethodException e) {
            return fallbackEnum;
        } catch (InvocationTargetException e) {
            return fallbackEnum;
        } catch (IllegalAccessException e) {
            return fallbackEnum;
        }
    }

    enum BaseType {
        UNDETERMINED,
        BYTE,
        INT
    }
}
