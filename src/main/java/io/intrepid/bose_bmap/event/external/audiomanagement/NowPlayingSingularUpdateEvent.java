/*
 * Reports one now-playing attribute and its string value, held as two final fields set at
 * construction. NowPlayingUpdateCompletedEvent gathers many attributes into a map, while this
 * event carries a single pair. toString wraps the value in single quotes, so a null value prints
 * as 'null'.
 */
package io.intrepid.bose_bmap.event.external.audiomanagement;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.NowPlayingAttribute;

public class NowPlayingSingularUpdateEvent extends BaseExternalEvent implements PublicBmapEvent {
    @Override
    public String toString() {
        return "NowPlayingSingularUpdateEvent{" +
               "attribute=" + attribute +
               ", value='" + value + '\'' +
               '}';
    }

    private final NowPlayingAttribute attribute;
    private final String value;

    public NowPlayingSingularUpdateEvent(NowPlayingAttribute attribute, String value) {
        this.attribute = attribute;
        this.value = value;
    }

    public NowPlayingAttribute getAttribute() {
        return attribute;
    }

    public String getValue() {
        return value;
    }
}
