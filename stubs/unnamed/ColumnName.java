// Stand-in for Firebase Realtime Database's PropertyName annotation: the key that a getter's or setter's property is stored under.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface ColumnName {
    String value();
}
