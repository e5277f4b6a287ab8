/*
 * Gson type token for the list edited by removeOtaNotificationDetail.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class OtaNotificationListType extends TypeToken<List<String>> {
    public OtaNotificationListType() {}
}
