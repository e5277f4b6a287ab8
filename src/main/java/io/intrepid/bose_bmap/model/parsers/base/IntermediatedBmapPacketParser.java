/*
 * Adds a slot for the bridged interface to the base parser. setInterimBmapInterface stores the
 * given BridgedUsage in a protected field, and subclasses read the BMAP interface, context, poster
 * and index file configuration from it.
 */
package io.intrepid.bose_bmap.model.parsers.base;

import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.model.BmapPacket;

/**
 * This base class provides a member variable used for indicating to parsers certain obscured details.
 */
public abstract class IntermediatedBmapPacketParser extends BaseBmapPacketParser implements BmapIntermediateRequired
{
   protected IntermediatedBmapPacketParser(final BmapPacket.BmapPacketBuilderFactory factory)
   {
      super(factory);
   }

   protected IntermediatedBmapPacketParser(final BmapPacket.BmapPacketBuilderFactory factory, final EventBusManager.EventPoster eventPoster)
   {
      super(factory, eventPoster);
   }

   /**
    * Null until setInterimBmapInterface is called, so subclasses must not use it before then; a
    * later call replaces it.
    */
   protected BridgedUsage interimBmapInterface;

   @Override
   public void setInterimBmapInterface(final BridgedUsage requiredBy)
   {
      interimBmapInterface = requiredBy;
   }
}
