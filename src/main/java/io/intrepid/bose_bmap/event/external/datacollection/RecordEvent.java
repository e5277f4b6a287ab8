/*
 * Wraps an optional Record from data collection. The no-argument constructor leaves the data null,
 * and hasRecords reports whether a record is present.
 */
package io.intrepid.bose_bmap.event.external.datacollection;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.Record;

public class RecordEvent extends BaseExternalEvent implements PublicBmapEvent {

  private final Record data;

  /**
   * With this constructor, getData returns null and hasRecords returns false.
   */
  public RecordEvent() {
    this.data = null;
  }

  public RecordEvent(Record data) {
    this.data = data;
  }

  public Record getData() {
    return data;
  }

  /**
   * This checks only for null, so a non-null Record counts as present whatever it contains.
   */
  public boolean hasRecords() { return data != null; }
}
