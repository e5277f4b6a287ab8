/*
 * Creates a Typeface from one font family object by calling Typeface's
 * createFromFamiliesWithDefault through reflection. The call gets a one-element array of that
 * family, the fallback name sans-serif and -1 for both int arguments.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FamilyTypefaceCreator extends BaseTypefaceCreator {

        @Override
        protected final Typeface createTypeface(Object familyutil) {
            try {
                // The array's element type must match the parameter type the method was looked up
                // with, or invoke throws IllegalArgumentException.
                Object families = Array.newInstance(elementType, 1);
                Array.set(families, 0, familyutil);
                return (Typeface) createMethod.invoke(null, families, "sans-serif", -1, -1);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Checked reflection failures are rethrown unchecked, so callers need no try
                // block.
                throw new RuntimeException(e);
            }
        }

        @Override
        protected final Method getCreateMethod(Class<?> familyUtilClazz) throws NoSuchMethodException {
            Method createMethod = Typeface.class.getDeclaredMethod(
                    "createFromFamiliesWithDefault",
                    Array.newInstance(familyUtilClazz, 1).getClass(),
                    String.class, int.class, int.class);
            createMethod.setAccessible(true);
            return createMethod;
        }
    }
