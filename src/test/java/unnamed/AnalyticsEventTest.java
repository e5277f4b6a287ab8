/*
 * Checks that building an SdkAnalyticsEvent whose first argument and several later arguments are
 * null fails with a NullPointerException whose message is "Null clientType".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AnalyticsEventTest {

    @Test
    public void eventWithoutClientTypeIsRefusedWhenBuiltAsOneWithoutInstanceIdIs() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new SdkAnalyticsEvent(null, 1L, "instance", "client", "EVENT", "1.0", null, null,
                        null, null, null, null, null, null, null, null, null));
        assertEquals("Null clientType", e.getMessage());
    }
}
