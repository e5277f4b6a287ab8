package unnamed;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Names each field of a value class after the @SerializedName of the accessor of the same name
 * that a superclass declares, as the analytics value types mark their accessors; a field without
 * such an accessor keeps its own name. The kind given to the constructor is kept as is.
 */
public final class SerializationStrategy implements FieldNamingStrategy {
    final int kind;

    public SerializationStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public String translateName(Field field) {
        SerializedName own = field.getAnnotation(SerializedName.class);
        if (own != null) {
            return own.value();
        }
        for (Class<?> type = field.getDeclaringClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                Method accessor = type.getDeclaredMethod(field.getName());
                SerializedName name = accessor.getAnnotation(SerializedName.class);
                if (name != null) {
                    return name.value();
                }
            } catch (NoSuchMethodException e) {
                // Not declared at this level; look further up.
            }
        }
        return field.getName();
    }
}
