/*
 * Event with no fields, marked PublicBmapEvent. Its class alone is what it carries, and it has no
 * toString of its own.
 */
package io.intrepid.bose_bmap.event.external.settings;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class AllSettingsReturnedEvent extends BaseExternalEvent implements PublicBmapEvent {
}
