/*
 * Filters Pair items, passing those whose first element, cast to AuditConfigProto, has field a
 * equal to the channel id given at construction.
 */
package unnamed;

import android.util.Pair;

public final class ChannelIdPredicate implements Filter {
    public final int channelId;

    @Override
    public final boolean apply(Object obj) {
        return ((AuditConfigProto) ((Pair) obj).first).a == this.channelId;
    }

    public ChannelIdPredicate(int channelId) {
        this.channelId = channelId;
    }
}
