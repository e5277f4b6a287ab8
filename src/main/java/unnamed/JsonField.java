package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names the JSON key that an accessor is written and read under. */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
    String name();
}
