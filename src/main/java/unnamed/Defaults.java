/*
 * Holds a shared default constant of zero and a logging tag.
 */
package unnamed;

/**
*  Default values.
*/
public final class Defaults {

private static final String TAG = Defaults.class.getSimpleName();

public static final int DEFAULT = 0;

}
