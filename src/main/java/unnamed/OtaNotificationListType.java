package unnamed;

import java.util.List;

/**
 * Runtime List<String> type used by removeOtaNotificationDetail to parse stored details.
 */
class OtaNotificationListType extends hla<List<String>> {
    public OtaNotificationListType() {}
}
