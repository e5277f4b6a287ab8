/*
 * Privileged action that opens /com/ibm/icu/ICUConfig.properties relative to a given class; run
 * returns null when the resource is absent, as getResourceAsStream does.
 */
package unnamed;

import java.security.PrivilegedAction;

final class ResourceStreamAction implements PrivilegedAction {
    final Class clazz;
    final String resourcePath;

    @Override
    public Object run() {
        return this.clazz.getResourceAsStream(this.resourcePath);
    }

    public ResourceStreamAction(Class clazz) {
        this.clazz = clazz;
        this.resourcePath = "/com/ibm/icu/ICUConfig.properties";
    }
}
