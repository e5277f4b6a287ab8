/*
 * Privileged action that reads the MessagePattern apostrophe-mode system property; IcuConfig runs
 * it through AccessController when a security manager is installed.
 */
package unnamed;

import java.security.PrivilegedAction;

final class ApostropheModePropertyAction implements PrivilegedAction {
    final String propertyName;

    @Override
    public Object run() {
        return System.getProperty(this.propertyName);
    }

    public ApostropheModePropertyAction() {
        this.propertyName = "com.ibm.icu.text.MessagePattern.ApostropheMode";
    }
}
