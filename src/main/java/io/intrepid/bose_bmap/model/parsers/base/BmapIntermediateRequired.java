package io.intrepid.bose_bmap.model.parsers.base;

import android.content.Context;

import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.interfaces.BmapInterface;
import io.intrepid.bose_bmap.model.enums.IndexFileConfiguration;

public interface BmapIntermediateRequired
{
   /**
    * The BmapParsers may need to directly inject some internal implementation details; this suffices by adding
    * an Interface for them to break the API boundaries and inject the InterimBmapInterface.
    *
    * @param requiredBy the interface needed by package 'io.intrepid.bose_bmap.model.parsers'
    */
   void setInterimBmapInterface(BridgedUsage requiredBy);

   /**
    * Groups the interface, context, poster and index file configuration that a parser receives
    * through setInterimBmapInterface.
    */
   interface BridgedUsage
   {
      BmapInterface getBmapInterface();

      Context getContext();

      EventBusManager.EventPoster getEventPoster();

      IndexFileConfiguration getIndexFileConfiguration();
   }
}
