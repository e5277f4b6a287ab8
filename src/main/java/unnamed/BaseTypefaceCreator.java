package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

/**
 * Makes typefaces from the platform's hidden font family class through reflection. When the class
 * or its factory method is missing, elementType and createMethod stay null.
 */
public abstract class BaseTypefaceCreator {
    protected final Class<?> elementType;
    protected final Method createMethod;

    protected BaseTypefaceCreator() {
        Class<?> familyClass;
        Method method;
        try {
            familyClass = Class.forName("android.graphics.FontFamily");
            method = getCreateMethod(familyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            familyClass = null;
            method = null;
        }
        this.elementType = familyClass;
        this.createMethod = method;
    }

    protected abstract Typeface createTypeface(Object family);

    protected abstract Method getCreateMethod(Class<?> familyClass) throws NoSuchMethodException;
}
