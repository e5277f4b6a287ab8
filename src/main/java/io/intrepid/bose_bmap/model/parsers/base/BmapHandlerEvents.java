/*
 * Callbacks for product id changes, service teardown and SPP disconnection.
 */
package io.intrepid.bose_bmap.model.parsers.base;

import io.intrepid.bose_bmap.event.bmap_internal.SppDisconnectedEvent;

public interface BmapHandlerEvents
{
   void onProductIdChanged();

   void onServiceDestroyed();

   void onSppDisconnectedEvent(SppDisconnectedEvent event);
}
