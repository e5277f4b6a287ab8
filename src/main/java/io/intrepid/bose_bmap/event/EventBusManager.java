/*
 * Holds one process-wide set of event buses and routes BMAP events onto them by flag bits. The
 * default bus carries both normal events and send-packet requests, and a separately built bus
 * takes internal events. The per-device bus belongs to the active connected device, or is a
 * do-nothing bus when none is connected. A map keyed by address hands out lazily created buses for
 * addressed posts, and callers post through an EventPoster obtained from getPoster.
 */
package io.intrepid.bose_bmap.event;

import io.intrepid.bose_bmap.ble.BmapBleEvent;
import io.intrepid.bose_bmap.event.bmap_internal.SendBmapPacketEvent;
import io.intrepid.bose_bmap.interfaces.functional.Functioned1;
import io.intrepid.bose_bmap.interfaces.informational.BmapEvent;
import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.utils.BitwiseUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

public class EventBusManager
{
    /**
     * Read only while the singleton is built during class initialization, so setting it later does
     * not change the interim bus.
     */
    public static boolean ENABLE_DEBUGGING = false;
    /**
     * Supplies builders for the internal bus, the debug interim bus and every per-address bus;
     * replacing it affects only buses built afterwards.
     */
    public static Functioned1<Void, EventBusBuilder> BuilderCallback = aVoid -> {
        EventBusBuilder builder = EventBus.builder();
        builder.throwSubscriberException(true);
        return builder;
    };
    /**
     * Built eagerly at class load, after the two static fields above, which its constructor reads.
     */
    private static EventBusManager ourInstance = new EventBusManager();

    private final EventBus normal;
    private final EventBus sendBmap;
    private final EventBus internal;
    private final EventBus interim;

    /**
     * Per-address buses created by busFor and removed by destroyBus; every access locks on this
     * map.
     */
    private final HashMap<String, EventBus> busses;

    /**
     * Forwards to this manager's own posting methods and is handed out only by getPoster for the
     * matching id.
     */
    private final EventPoster internalPostingInterface = new EventPoster()
    {
        public void postEvent(BmapEvent bmapEvent, int i)
        {
            EventBusManager.this.postEvent(bmapEvent, i);
        }

        public void postSendBmapEvent(SendBmapPacketEvent sendBmapPacketEvent)
        {
            EventBusManager.this.postSendBmapEvent(sendBmapPacketEvent);
        }

        public void postEvent(String eventBusId, BmapEvent bmapEvent, int flags)
        {
            EventBusManager.this.postEvent(eventBusId, bmapEvent, flags);
        }
    };

    private EventBusManager()
    {
        normal = EventBus.getDefault();
        // Send-packet requests share the default bus, so getBmapCommunicationBus always resolves
        // to it.
        sendBmap = normal;
        EventBusBuilder internalBuilder = BuilderCallback.perform(null);
        internalBuilder.throwSubscriberException(true);
        internalBuilder.logSubscriberExceptions(false);
        internalBuilder.throwSubscriberException(false);
        internal = internalBuilder.build();
        // With debugging off, the interim bus is a subclass whose overridden methods ignore posts
        // and registrations and report nothing registered or sticky, so events aimed at the device
        // bus while nothing is connected are dropped.
        interim = ENABLE_DEBUGGING
                ? BuilderCallback.perform(null).build()
                : new EventBus()
        {
            public void cancelEventDelivery(Object event) {}

            public <T> T getStickyEvent(Class<T> classToLookFor)
            {
                return null;
            }

            public boolean hasSubscriberForEvent(Class<?> baseEventType)
            {
                return false;
            }

            public synchronized boolean isRegistered(Object subscriber)
            {
                return false;
            }

            public void post(Object event) {}

            public void postSticky(Object event) {}

            public void register(Object subscriber) {}

            public void removeAllStickyEvents() {}

            public <T> T removeStickyEvent(Class<T> eventTypeToRemove)
            {
                return null;
            }

            public boolean removeStickyEvent(final Object event)
            {
                return false;
            }

            public synchronized void unregister(Object subscriber) {}
        };

        busses = new HashMap<>();
    }

    public static EventBus busFor(String macAddress)
    {
        final EventBusManager mgr = getInstance();
        synchronized (mgr.busses)
        {
            // The check and insert happen under the lock, so concurrent callers for the same
            // address get the same bus.
            if (!mgr.busses.containsKey(macAddress))
            {
                mgr.busses.put(macAddress, newBus());
            }
            return mgr.busses.get(macAddress);
        }
    }

    public static void destroyBus(String macAddress)
    {
        final EventBusManager mgr = getInstance();
        synchronized (mgr.busses)
        {
            if (mgr.busses.containsKey(macAddress))
            {
                // This only drops the map entry; the next busFor for that address creates a new
                // bus, so holders of the old one stop receiving posts made through busFor.
                mgr.busses.remove(macAddress);
            }
        }
    }

    private static EventBus newBus()
    {
        return BuilderCallback.perform(null).build();
    }

    private void postSendBmapEvent(SendBmapPacketEvent sendBmapPacketEvent)
    {
        getInstance().getBmapCommunicationBus().post(sendBmapPacketEvent);
    }

    public EventBus getDeviceBus()
    {
        // Looked up on every call, so posts follow whichever device is connected at that moment.
        final ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
        return connectedDevice != null
                ? connectedDevice.getEventBus()
                : interim;
    }

    public EventPoster getPoster(String eventBusId)
    {
        // Only this exact id gets the working poster; any other id gets one whose methods do
        // nothing.
        if (eventBusId.equals("72D73C65-F408-4F50-B59B-E69324055335:E5B2F8AA-9489-4C8D-B673-9D9DB4964C29:222ABA0B-BA96-46B0-8626-46200DC60514"))
        {
            return internalPostingInterface;
        }

        return new EventPoster()
        {
            public void postEvent(BmapEvent event, int flags) {}

            public void postEvent(String id, BmapEvent event, int flags) {}

            public void postSendBmapEvent(SendBmapPacketEvent sendEvent) {}
        };
    }

    protected void postEvent(BmapEvent bmapEvent, int eventFlag)
    {
        // Zero flags mean a plain post on the default bus.
        if (eventFlag == 0)
        {
            getNormalBus().post(bmapEvent);
            return;
        }

        // Internal events
        if (BitwiseUtils.isSet(eventFlag, EventFlags.INTERNAL))
        {
            // Internal events are posted sticky only when STICKY_REMOVABLE is also set.
            if (BitwiseUtils.isSet(eventFlag, EventFlags.STICKY_REMOVABLE))
            {
                getInternalBus().postSticky(bmapEvent);
            }
            else
            {
                getInternalBus().post(bmapEvent);
            }
        }

        // Per-device sticky events
        if (BitwiseUtils.isSet(eventFlag, EventFlags.STICKY_PER_DEVICE))
        {
            getDeviceBus().postSticky(bmapEvent);
        }

        // Per-device non-sticky events
        if (BitwiseUtils.isSet(eventFlag, EventFlags.PER_DEVICE))
        {
            getDeviceBus().post(bmapEvent);
        }

        // Normal sticky events.
        if (BitwiseUtils.isSet(eventFlag, EventFlags.STICKY_REMOVABLE))
        {
            // Returning here skips the NORMAL check, so NORMAL | STICKY_REMOVABLE (0x0003) reaches
            // the default bus once, as sticky. Bits combine: INTERNAL | STICKY_REMOVABLE (0x000A)
            // posts sticky to the internal bus and then sticky to the default bus as well.
            getNormalBus().postSticky(bmapEvent);
            return;
        }

        // Normal non sticky events.
        if (BitwiseUtils.isSet(eventFlag, EventFlags.NORMAL))
        {
            getNormalBus().post(bmapEvent);
        }
    }

    protected void postEvent(String eventBusId, BmapEvent bmapEvent, int eventFlag)
    {
        // The address bus is created on first use, and the event is wrapped in a BmapBleEvent
        // carrying the id as its address.
        EventBus bus = busFor(eventBusId);
        final BmapBleEvent bleEvent = new BmapBleEvent(eventBusId, bmapEvent);

        // Either sticky bit makes the post sticky; NORMAL, INTERNAL and PER_DEVICE make no
        // difference on this path.
        if (BitwiseUtils.isSet(eventFlag, EventFlags.STICKY_PER_DEVICE) || BitwiseUtils.isSet(eventFlag, EventFlags.STICKY_REMOVABLE))
        {
            bus.postSticky(bleEvent);
        }
        else
        {
            bus.post(bleEvent);
        }
    }

    private EventBus getBmapCommunicationBus()
    {
        return sendBmap != null
                ? sendBmap
                : normal;
    }

    public static EventBusManager getInstance()
    {
        return ourInstance;
    }

    private EventBus getInternalBus()
    {
        return internal != null
                ? internal
                : normal;
    }

    public EventBus getNormalBus()
    {
        return normal;
    }

    public interface EventPoster
    {
        void postEvent(BmapEvent event, int eventFlags);

        void postEvent(String eventBusId, BmapEvent event, int eventFlags);

        void postSendBmapEvent(SendBmapPacketEvent sendEvent);
    }

    /**
     * Bit values combined into postEvent's flag argument; each set bit is handled on its own,
     * except where STICKY_REMOVABLE returns early.
     */
    public static final class EventFlags
    {
        public static final int NORMAL = 0x0001;
        /**
         * Private, so only this class can name the internal bit.
         */
        private static final int INTERNAL = 0x0008;
        public static final int PER_DEVICE = 0x0010;
        public static final int STICKY_PER_DEVICE = 0x0004;
        public static final int STICKY_REMOVABLE = 0x0002;
    }
}
