package unnamed;

import java.lang.reflect.Method;

/**
 * Calls a method that the platform may hide or lack by name, through reflection.
 */
public final class ReflectionHelper {

    private ReflectionHelper() {}

    /**
     * Invokes the no-argument method named methodName on target, searched through the class and
     * its superclasses. When the method is missing, fails or returns null, defaultValue is
     * returned.
     */
    @SuppressWarnings("unchecked")
    public static <T> T invokeWithDefault(Object target, String methodName, T defaultValue) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(methodName);
                method.setAccessible(true);
                Object result = method.invoke(target);
                return result != null ? (T) result : defaultValue;
            } catch (NoSuchMethodException e) {
                // Looks in the superclass next.
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
