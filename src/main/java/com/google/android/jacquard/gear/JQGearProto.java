/*
 * Turns JSON descriptions into GearCommand objects by using Java reflection over the generated
 * JacquardProtocol classes. convertToGearCommands passes each array element to
 * convertToGearCommand. That method reads the header fields and matches target and domain names
 * against enum constants. When a type is given, it also builds the request message and picks its
 * extension field. convertToProto gets a builder from the message's static newBuilder, hands each
 * JSON key to a matching set or add method through buildProto (recursing for nested messages),
 * then calls build. JSON and reflection failures are rethrown as IllegalArgumentException.
 */
package com.google.android.jacquard.gear;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FirmwareVersion;
import unnamed.Filter;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Tools for parsing Gear protos from JSON.
 */
public class JQGearProto {

    /**
     * The target, domain and opcode keys are required. Delay defaults to 0, and the version bounds
     * default to 000000000 and 999999999 before FirmwareVersion.fromZeroString parses them. For
     * example, an object holding only target, domain and opcode 3 gives Opcode.forNumber(3), delay
     * 0 and that full default range, with a null extension and null message.
     */
    public static GearCommand<?> convertToGearCommand(JSONObject o) {
        String targetName, domainName, messageType;
        int opCode;
        long delay;
        FirmwareVersion min, max;
        JSONObject protoJSON;
        Class<?> protoClazz;
        GeneratedExtension<JacquardProtocol.Request, ?> protoExtension;
        GeneratedMessageLite<?, ?> protoMessage;

        try {
            targetName = o.getString("target");
            domainName = o.getString("domain");
            opCode = o.getInt("opcode");
            delay = o.optLong("delay", 0);

            min = FirmwareVersion.fromZeroString(o.optString("minVersion", "000000000"));
            max = FirmwareVersion.fromZeroString(o.optString("maxVersion", "999999999"));

            messageType = o.optString("type", null);
            // The proto key is read only when type is present; a missing proto then throws
            // JSONException, which is rethrown at the catch below.
            protoJSON = (messageType == null) ? null : o.getJSONObject("proto");

        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }

        // Only classes nested directly in JacquardProtocol are searched, by exact simple name;
        // with no match, find throws and lists every nested class it tried.
        protoClazz = (messageType == null) ? null : find("Protocol Class: " + messageType,
                JacquardProtocol.class.getDeclaredClasses(),
                (it) -> it.getSimpleName().equals(messageType));

        GearCommand.Builder b = GearCommand.builder();
        // Target and domain must equal an enum constant name exactly, including case.
        b.target(find("Target match: " + targetName, GearCommand.Target.values(),
                (it) -> it.name().equals(targetName)));
        b.domain(find("Domain match: " + domainName, JacquardProtocol.Domain.values(),
                (it) -> it.name().equals(domainName)));
        b.opcode(JacquardProtocol.Opcode.forNumber(opCode));
        b.minVersion(min);
        b.maxVersion(max);
        b.delay(delay);

        // Both steps reuse the class resolved above and are skipped together when type is absent.
        protoExtension = (messageType == null) ? null : findExtension(protoClazz);
        protoMessage = (messageType == null) ? null : convertToProto(protoClazz, protoJSON);

        b.extension(protoExtension);
        b.message(protoMessage);

        return b.build();
    }

    /**
     * Elements are converted in index order, and the first bad element aborts the whole list; an
     * element that is not an object raises JSONException, which is rethrown here.
     */
    public static List<GearCommand<?>> convertToGearCommands(JSONArray jsonArray) {
        List<GearCommand<?>> out = new ArrayList<>(jsonArray.length());
        try {
            for (int i=0; i < jsonArray.length(); i++) {
                out.add(convertToGearCommand(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return out;
    }

    /**
     * Returns the first static field whose type is GeneratedExtension, or null if there is none.
     * getDeclaredFields gives no order guarantee, so a class with several such fields may not give
     * a stable result.
     */
    private static GeneratedExtension<JacquardProtocol.Request, ?> findExtension(Class<?> clazz) {
        Field[] fields = clazz.getDeclaredFields();
        Field f;
        try {
            for (int i = 0; i < fields.length; i++) {
                f = fields[i];
                if ((f.getModifiers() & Modifier.STATIC) != 0 &&
                        GeneratedExtension.class.isAssignableFrom(f.getType())) {
                    // A null receiver works because the field was checked to be static; the cast
                    // is unchecked, so the extended type is not verified here.
                    return (GeneratedExtension<JacquardProtocol.Request, ?>) f.get(null);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return null;
    }

    /**
     * Builds a message of protoClazz from json, key by key, and returns the built message; it
     * calls itself through buildProto for nested message fields.
     */
    private static GeneratedMessageLite<?, ?> convertToProto(Class<?> protoClazz, JSONObject json) {
        try {
            // newBuilder must be declared on protoClazz itself and is invoked as a static method;
            // without it the NoSuchMethodException becomes IllegalArgumentException.
            Method m = protoClazz.getDeclaredMethod("newBuilder");
            Object b = m.invoke(null);
            Class<?> bb = b.getClass();
            Iterator<String> jIterator = json.keys();
            while (jIterator.hasNext()) {
                String k = jIterator.next();
                try {
                    // A key maps to set plus the key with its first letter uppercased, so
                    // batteryLevel looks for setBatteryLevel, while battery_level looks for
                    // setBattery_level. Overloads whose parameter type is named Builder are
                    // skipped, so the message-typed setter is chosen.
                    buildProto(b,
                        find(protoClazz + "." + bb.getSimpleName() + " setter: " + k,
                                bb.getDeclaredMethods(),
                                (it) -> it.getParameterTypes().length == 1
                                    && it.getName().equals("set" + ucfirst(k))
                                    && !it.getParameterTypes()[0].getSimpleName().equals("Builder")),
                        json,
                        k);
                } catch (IllegalArgumentException e) {
                    // This catch is reached when no setter exists and also when buildProto rejects
                    // the setter's type. A JSONException from reading a value is not caught here.
                    // Arguments are evaluated left to right, so a missing adder is reported before
                    // the array is read. If an adder exists but the value is not an array, the
                    // resulting JSONException goes to the outer catch.
                    try {
                        buildProto(
                            b,
                            find(protoClazz + "." + bb.getSimpleName() + " adder: " + k,
                                    bb.getDeclaredMethods(),
                                    (it) -> it.getParameterTypes().length == 1
                                        && it.getName().equals("add" + ucfirst(k))
                                        && !it.getParameterTypes()[0].getSimpleName().equals("Builder")),
                            json.getJSONArray(k)
                        );
                    } catch (IllegalArgumentException e2) {
                        throw new IllegalArgumentException(
                                "Cannot find " + k + " in " + bb.getName(), e2);
                    }
                }
            }
            // getMethod also finds inherited public methods, while setters and adders are looked
            // up only among methods the builder class declares itself.
            m = bb.getMethod("build");
            return (GeneratedMessageLite) m.invoke(b);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Cannot build" + protoClazz.getSimpleName(), e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot build" + protoClazz.getSimpleName(), e);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException("Failed build for " + protoClazz.getSimpleName(), e);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Failed to extract data for " +
                    protoClazz.getSimpleName(), e);
        }
    }

    /**
     * Converts a single JSON value by the setter's parameter type. Supported types are nested
     * messages, int, boolean, double, long and Internal.EnumLite enums. Any other type, including String,
     * throws.
     */
    private static void buildProto(Object b, Method setter, JSONObject json, String k)
            throws JSONException, InvocationTargetException, IllegalAccessException,
            NoSuchMethodException {

        // The setter's single parameter type selects how the JSON value is read and converted.
        Class<?> valueClazz = setter.getParameterTypes()[0];
        // A nested message is built recursively from the JSON object under the same key.
        if (GeneratedMessageLite.class.isAssignableFrom(valueClazz)) {
            JSONObject v = json.getJSONObject(k);
            setter.invoke(b, convertToProto(valueClazz, v));
        } else if (valueClazz.isPrimitive()) {
            if (valueClazz == int.class) {
                int v = json.getInt(k);
                setter.invoke(b, v);
            } else if (valueClazz == boolean.class) {
                boolean v = json.getBoolean(k);
                setter.invoke(b, v);
            } else if (valueClazz == double.class) {
                double v = json.getDouble(k);
                setter.invoke(b, v);
            } else if (valueClazz == long.class) {
                long v = json.getLong(k);
                setter.invoke(b, v);
            } else {
                throw new IllegalArgumentException("Unsupported data type for " +
                        b.getClass().getSimpleName() + "::" + k + " ?? " + valueClazz);
            }
        } else if (Internal.EnumLite.class.isAssignableFrom(valueClazz)) {
            int v = json.getInt(k);
            Method valueOf = valueClazz.getMethod("forNumber", int.class);
            setter.invoke(b, valueOf.invoke(null, v));
        } else {
            throw new IllegalArgumentException("Unsupported data type for " +
                    b.getClass().getSimpleName() + "::" + k + " " + valueClazz);
        }
    }

    /**
     * Same type dispatch as the keyed overload, but the adder is invoked once per array element,
     * in index order; error messages show the element index instead of a key.
     */
    private static void buildProto(Object b, Method setter, JSONArray json)
            throws JSONException, InvocationTargetException, IllegalAccessException,
            NoSuchMethodException {

        Class<?> valueClazz = setter.getParameterTypes()[0];
        // An empty array invokes the adder zero times, so an unsupported element type is only
        // detected once at least one element exists.
        for (int i = 0; i < json.length(); i++) {
            if (GeneratedMessageLite.class.isAssignableFrom(valueClazz)) {
                JSONObject v = json.getJSONObject(i);
                setter.invoke(b, convertToProto(valueClazz, v));
            } else if (valueClazz.isPrimitive()) {
                if (valueClazz == int.class) {
                    int v = json.getInt(i);
                    setter.invoke(b, v);
                } else if (valueClazz == boolean.class) {
                    boolean v = json.getBoolean(i);
                    setter.invoke(b, v);
                } else if (valueClazz == double.class) {
                    double v = json.getDouble(i);
                    setter.invoke(b, v);
                } else if (valueClazz == long.class) {
                    long v = json.getLong(i);
                    setter.invoke(b, v);
                } else {
                    throw new IllegalArgumentException("Unsupported data type for " +
                            b.getClass().getSimpleName() + "::" + i + " ?? " + valueClazz);
                }
            } else if (Internal.EnumLite.class.isAssignableFrom(valueClazz)) {
                int v = json.getInt(i);
                Method valueOf = valueClazz.getMethod("forNumber", int.class);
                setter.invoke(b, valueOf.invoke(null, v));
            } else {
                throw new IllegalArgumentException("Unsupported data type for " +
                        b.getClass().getSimpleName() + "::" + i + " " + valueClazz);
            }
        }
    }

    /**
     * Only the first character is changed; an empty key makes charAt(0) throw
     * StringIndexOutOfBoundsException, which is not wrapped.
     */
    private static String ucfirst(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * Returns the first element, in array order, that the filter accepts. On no match it throws
     * IllegalArgumentException with every candidate and the message; convertToProto relies on this
     * exception type to fall back from setter to adder.
     */
    private static <T> T find(String message, T[] things, Filter<T> filter) {
        for (T it : things) {
            if (filter.apply(it)) {
                return it;
            }
        }
        throw new IllegalArgumentException(Arrays.toString(things) + ": " +
                "cannot satisfy find: " + message);
    }
}
