/*
 * Resolves the MessagePattern apostrophe mode by trying the system property first, then
 * ICUConfig.properties loaded once in the static initializer, then DOUBLE_OPTIONAL. Both lookups
 * go through privileged actions when a security manager is present.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessControlException;
import java.security.AccessController;
import java.util.MissingResourceException;
import java.util.Properties;

public final class IcuConfig {
    private static final Properties properties = new Properties();

    public static String getApostropheMode() {
        String apostropheMode = null;
        if (System.getSecurityManager() != null) {
            try {
                apostropheMode = (String) AccessController.doPrivileged(new ApostropheModePropertyAction());
            } catch (AccessControlException e) {
            }
        } else {
            apostropheMode = System.getProperty("com.ibm.icu.text.MessagePattern.ApostropheMode");
        }
        // Null when the property is unset or the privileged read was denied; then the properties
        // file decides, else DOUBLE_OPTIONAL.
        if (apostropheMode == null) {
            apostropheMode = properties.getProperty("com.ibm.icu.text.MessagePattern.ApostropheMode", "DOUBLE_OPTIONAL");
        }
        return apostropheMode;
    }

    static {
        // A missing resource or a read failure is swallowed, leaving properties empty so the
        // default applies.
        try {
            InputStream is;
            if (System.getSecurityManager() != null) {
                is = (InputStream) AccessController.doPrivileged(new ResourceStreamAction(IcuConfig.class));
            } else {
                is = IcuConfig.class.getResourceAsStream("/com/ibm/icu/ICUConfig.properties");
            }
            if (is != null) {
                try {
                    properties.load(is);
                } finally {
                    // Closed in finally so the stream is released even when load throws.
                    is.close();
                }
            }
        } catch (MissingResourceException e) {
        } catch (IOException e2) {
        }
    }
}
