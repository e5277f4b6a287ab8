/*
 * Provides the shared plumbing for parsers of one function block: the packet builder factory that
 * reports the block, a per-class cache of prepared events, and the poster that delivers events to
 * the event bus. Subclasses decode payloads, slicing bytes with copyOfRange, then publish results
 * through postEvent. postEvent stamps external events with the connected device and, once
 * assignBleMacAddress has been called, posts them under that BLE MAC address. Outgoing packets go
 * through postSendBmapEvent, which writes straight to the BLE device when only BLE is connected
 * and otherwise hands the event to the poster.
 */
package io.intrepid.bose_bmap.model.parsers.base;

import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.event.bmap_internal.SendBmapPacketEvent;
import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.BmapPacketParser;
import io.intrepid.bose_bmap.interfaces.informational.BmapEvent;
import io.intrepid.bose_bmap.log.BmapLog;
import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BmapPacket;

import java.util.Arrays;
import java.util.HashMap;

public abstract class BaseBmapPacketParser implements BmapPacketParser
{
   private final BmapPacket.BmapPacketBuilderFactory factory;
   /**
    * Holds at most one prepared event per event class; putEvent replaces an earlier entry, and
    * getEvent returns null for a class never stored.
    */
   private final HashMap<Class, BmapEvent> preppedEventCache;
   private final EventBusManager.EventPoster eventPoster;
   /**
    * Null until assignBleMacAddress is called; while null, postEvent posts events without an
    * address.
    */
   private String bleMacAddress;

   public final void assignBleMacAddress(final String macAddress)
   {
      bleMacAddress = macAddress;
   }

   protected BaseBmapPacketParser(final BmapPacket.BmapPacketBuilderFactory factory)
   {
      // Uses the poster from the EventBusManager singleton, looked up by this fixed key.
      this(factory, EventBusManager.getInstance().getPoster("72D73C65-F408-4F50-B59B-E69324055335:E5B2F8AA-9489-4C8D-B673-9D9DB4964C29:222ABA0B-BA96-46B0-8626-46200DC60514"));
   }

   protected BaseBmapPacketParser(final BmapPacket.BmapPacketBuilderFactory factory, final EventBusManager.EventPoster eventPoster)
   {
      this.factory = factory;
      this.preppedEventCache = new HashMap<>(5);
      this.eventPoster = eventPoster;
   }

   protected byte[] copyOfRange(final byte[] bytes, final int start, final int end)
   {
      final int length = bytes == null ? 0 : bytes.length;
      // Null or empty input, or a start past the last index, yields an empty array instead of an
      // exception.
      if (length == 0 || length - 1 < start) return new byte[0];

      // clamp the requested range to the end of the array
      final int len = length - start >= end - start ? end - start : length - start;

      // For a 5-byte array with start 2 and end 10, len is min(8, 3) = 3, so bytes 2 to 4 are
      // returned.
      return Arrays.copyOfRange(bytes, start, start + len);
   }

   protected BmapEvent getEvent(final Class clazz)
   {
      return preppedEventCache.get(clazz);
   }

   @Override
   public BmapPacket.FUNCTION_BLOCK getFunctionBlock()
   {
      return factory.getFunctionBlock();
   }

   protected void logBadOp(final int function, final int operator)
   {
      BmapLog.get().log(BmapLog.Level.DEBUG, "An invalid operation (%d) found for the '%d' function", operator, function);
   }

   protected void logException(final Throwable throwable)
   {
      BmapLog.get().log(BmapLog.Level.INFO, throwable, "A throwable has been logged");
   }

   protected void postEvent(final BmapEvent event)
   {
      // Priority 1 is the default, the same value the deprecated overload uses for non-sticky
      // events.
      postEvent(event, 1);
   }

   protected void postEvent(final BmapEvent event, final int priority)
   {
      // Only external events carry a device; any other BmapEvent goes straight to posting.
      if (event instanceof BaseExternalEvent)
      {
         final BaseExternalEvent baseExternalEvent = (BaseExternalEvent) event;
         // Sealing makes the device stamp happen once, so an event that is already sealed keeps
         // the device it was given earlier.
         if (!baseExternalEvent.isSealed())
         {
            baseExternalEvent.setDevice(ActiveConnectionManager.getConnectedDevice());

            baseExternalEvent.seal();
         }
      }
      // With a MAC assigned, the event is posted against that address; otherwise it goes out
      // without one.
      if (bleMacAddress != null)
      {
         eventPoster.postEvent(bleMacAddress, event, priority);
      }
      else
      {
         eventPoster.postEvent(event, priority);
      }
   }

   @Deprecated
   protected void postEvent(final BmapEvent event, final boolean isSticky)
   {
      // Sticky events map to priority 4 and the rest to the default priority 1.
      postEvent(event, true == isSticky ? 4 : 1);
   }

   protected void postSendBmapEvent(final SendBmapPacketEvent event)
   {
      final boolean bleConnected = ActiveConnectionManager.isBleConnected();
      final boolean sppConnected = ActiveConnectionManager.isSppConnected();
      // Writes directly only when BLE is the sole link and a BLE device exists; any SPP
      // connection, or a missing device, sends the event through the poster instead.
      if (bleConnected && !sppConnected && null != ActiveConnectionManager.getBleBoseDevice())
      {
         ActiveConnectionManager.getBleBoseDevice().sendBmapPacket(event.getBmapPacket());
      }
      else
      {
         eventPoster.postSendBmapEvent(event);
      }
   }

   protected BmapEvent putEvent(final Class clazz, final BmapEvent event)
   {
      // Returns the event previously cached for this class, or null if there was none.
      return preppedEventCache.put(clazz, event);
   }

   protected final String getBleMacAddress()
   {
      return bleMacAddress;
   }
}
