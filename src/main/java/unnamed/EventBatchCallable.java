/*
 * Turns a batch of items and an awaited array of per-node record builders into one LogEvent. call
 * first awaits rawData and then walks the items. A kind-1 item with a resolved parent becomes a
 * type-3 action and starts flag propagation down the record tree; a kind-1 item without one
 * becomes an impression record. Other kinds become an action whose type comes from the kind. The
 * records array is shared state: timestamp extensions and propagateFlags change it before the
 * final loop builds every record into a span, so that order matters.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Builds one LogEvent from a batch: one ActionEventMessage per item, an optional impression record, and
 * every awaited record appended as a span.
 */
public final class EventBatchCallable implements Callable {
  /**
   * The awaited value must be an ExtendableBuilder array indexed by node index, because call casts
   * it that way.
   */
  public final ListenableFuture rawData;
  public final EventGroup batch;

  @Override
  public final Object call() throws ExecutionException {
    ListenableFuture rawData = this.rawData;
    EventGroup batch = this.batch;
    // These builders are changed in place by the loop below and only built into spans after every
    // item is processed.
    ExtendableBuilder[] records = (ExtendableBuilder[]) AccountConverter.await(rawData);
    MessageBuilder eventBuilder = LogEvent.defaultInstance.toBuilder();
    MessageBuilder batchBuilder = EventBatch.defaultInstance.toBuilder();
    // All items write into the one eventBuilder, so in a multi-item batch later items overwrite
    // the sourceRef and parentRef set by earlier ones.
    for (EventItem item : batch.items) {
      if (item.kind == 1) {
        VeRef parent = batch.parent;
        eventBuilder.mutate();
        LogEvent instance = (LogEvent) eventBuilder.instance();
        // getClass on a null batch.parent throws NullPointerException before sourceRef is set.
        parent.getClass();
        instance.sourceRef = parent;
        instance.bitField0 |= 1;
        VeRef parentRef = ItemRefs.resolveRef(item, false);
        VeInfo veInfo = EventUtils.getVeInfo(item);
        // When bit 0x4 is set, timestampMs is copied as whole seconds into a click timestamp on
        // the record at the node's index. For example, 1999 ms becomes 1 second, because long
        // division truncates.
        if ((veInfo.bitField0 & 4) != 0) {
          VeRefNode node = veInfo.node;
          if (node == null) node = VeRefNode.defaultInstance;

          // node.index must lie within records, or the array access throws.
          ExtendableBuilder record = records[node.index];
          GeneratedExtension clickTimestamp = DeviceRequestHolder.clickTimestamp;
          MessageBuilder timestampExtBuilder = TimestampExtension.defaultInstance.toBuilder();
          MessageBuilder timestampBuilder = Timestamp.defaultInstance.toBuilder();
          long timestampMs = veInfo.timestampMs;
          timestampBuilder.mutate();
          Timestamp instance2 = (Timestamp) timestampBuilder.instance();
          instance2.bitField0 |= 1;
          instance2.seconds = timestampMs / 1000L;
          Timestamp timestamp1 = (Timestamp) timestampBuilder.build();
          timestampExtBuilder.mutate();
          TimestampExtension instance3 = (TimestampExtension) timestampExtBuilder.instance();
          timestamp1.getClass();
          instance3.timestamp = timestamp1;
          instance3.bitField0 |= 1;
          record.setExtension(clickTimestamp, (TimestampExtension) timestampExtBuilder.build());
        }
        // A resolved parent makes this a type-3 action whose reference names both the parent ve
        // and the node of the second veInfo.
        if (parentRef != null) {
          // item.veInfos needs at least two entries for get(1), and that node must have bit 0x800
          // set to pass checkArgument.
          VeRefNode node = item.veInfos.get(1).node;
          if (node == null) node = VeRefNode.defaultInstance;

          Preconditions.checkArgument((node.bitField0 & 0x800) != 0);
          MessageBuilder actionBuilder = ActionEventMessage.defaultInstance.toBuilder();
          actionBuilder.mutate();
          ActionEventMessage instance2 = (ActionEventMessage) actionBuilder.instance();
          instance2.actionType = 3;
          instance2.bitField0 |= 2;
          MessageBuilder referenceBuilder = EventReference.defaultInstance.toBuilder();
          referenceBuilder.mutate();
          EventReference instance3 = (EventReference) referenceBuilder.instance();
          instance3.refVe = parentRef;
          instance3.bitField0 = 3;
          referenceBuilder.mutate();
          EventReference instance4 = (EventReference) referenceBuilder.instance();
          node.getClass();
          instance4.refNode = node;
          instance4.kind = 2;
          EventReference reference1 = (EventReference) referenceBuilder.build();
          actionBuilder.mutate();
          ActionEventMessage instance5 = (ActionEventMessage) actionBuilder.instance();
          reference1.getClass();
          instance5.reference = reference1;
          instance5.bitField0 |= 1;
          // The click extension does two things: it sets fromPrevious (bit 0x20), and it passes
          // true to propagateFlags. Every record under item.index() that lacks the supported
          // extension then gets the packed ve id.
          boolean hasExtension = EventUtils.getVeInfo(item).hasExtension(
              ClickExtensions.clickExtension);
          if (hasExtension) {
            actionBuilder.mutate();
            ActionEventMessage instance6 = (ActionEventMessage) actionBuilder.instance();
            instance6.bitField0 |= 0x20;
            instance6.fromPrevious = true;
          }
          ProviderHolder.propagateFlags(records, item.index(), hasExtension);
          // With several items, the action also refers to this item's own node as its parentRef.
          // The event's parentRef then comes from the item info's node veRef rather than the
          // resolved parent.
          if (batch.items.size() != 1) {
            MessageBuilder parentBuilder = EventReference.defaultInstance.toBuilder();
            VeRefNode node4 = veInfo.node;
            if (node4 == null) node4 = VeRefNode.defaultInstance;

            parentBuilder.mutate();
            EventReference instance8 = (EventReference) parentBuilder.instance();
            node4.getClass();
            instance8.refNode = node4;
            instance8.kind = 2;
            EventReference parentReference = (EventReference) parentBuilder.build();
            actionBuilder.mutate();
            ActionEventMessage instance10 = (ActionEventMessage) actionBuilder.instance();
            parentReference.getClass();
            instance10.parentRef = parentReference;
            instance10.bitField0 |= 4;
            // Added only after parentRef is set. The built ActionEventMessage is a snapshot, so later
            // builder changes would not reach the batch.
            batchBuilder.addItem((ActionEventMessage) actionBuilder.build());
            VeRefNode node7 = EventUtils.getItemInfo(item).node;
            if (node7 == null) node7 = VeRefNode.defaultInstance;

            VeRef ref = node7.veRef;
            if (ref == null) ref = VeRef.defaultInstance;

            eventBuilder.mutate();
            LogEvent instance12 = (LogEvent) eventBuilder.instance();
            ref.getClass();
            instance12.parentRef = ref;
            instance12.bitField0 |= 2;
          } else {
            // With a single item, the resolved parent becomes the event's parentRef directly.
            eventBuilder.mutate();
            LogEvent instance9 = (LogEvent) eventBuilder.instance();
            instance9.parentRef = parentRef;
            instance9.bitField0 |= 2;
            batchBuilder.addItem((ActionEventMessage) actionBuilder.build());
          }
        } else {
          // Having no resolved parent marks the item as an impression, which is only allowed when
          // it is the sole item.
          Preconditions.checkArgument(batch.items.size() == 1, "Impressions must be in their own event");
          VeInfo itemInfo = EventUtils.getGroupInfo(batch);
          // An optional position extension becomes an ImpressionRecord stored in the event's
          // clickRecord, with presence bit 0x10.
          if (itemInfo.hasExtension(ImpressionExtensions.impressionExtension)) {
            PositionExtension extension = (PositionExtension) itemInfo.getExtension(
                ImpressionExtensions.impressionExtension);
            ExtendableBuilder record1 = (ExtendableBuilder) ImpressionRecord.defaultInstance.toBuilder();
            int position = extension.position;
            record1.mutate();
            ImpressionRecord instance2 = (ImpressionRecord) record1.instance();
            instance2.bitField0 |= 4;
            instance2.position = position;
            ImpressionRecord record1Built = (ImpressionRecord) record1.build();
            eventBuilder.mutate();
            LogEvent instance3 = (LogEvent) eventBuilder.instance();
            record1Built.getClass();
            instance3.clickRecord = record1Built;
            instance3.bitField0 |= 0x10;
          }
          // Runs after the position step; when present, this VeRef becomes the event's parentRef.
          if (itemInfo.hasExtension(ImpressionExtensions.eventExtension)) {
            VeRef extension = (VeRef) itemInfo.getExtension(ImpressionExtensions.eventExtension);
            eventBuilder.mutate();
            LogEvent instance2 = (LogEvent) eventBuilder.instance();
            extension.getClass();
            instance2.parentRef = extension;
            instance2.bitField0 |= 2;
          }
          // Passing false means only records that already carry the supported extension pass
          // propagation on to their children.
          ProviderHolder.propagateFlags(records, item.index(), false);
        }
      } else {
        // parentVe is dereferenced at the bit check below on every path, so a null result throws
        // NullPointerException.
        VeRef parentVe = ItemRefs.resolveRef(item, true);
        VeInfo veInfo1 = EventUtils.getVeInfo(item);
        if (batch.items.size() == 1) {
          eventBuilder.mutate();
          LogEvent instance2 = (LogEvent) eventBuilder.instance();
          parentVe.getClass();
          instance2.parentRef = parentVe;
          instance2.bitField0 |= 2;
        } else {
          VeRefNode itemNode = EventUtils.getItemInfo(item).node;
          if (itemNode == null) itemNode = VeRefNode.defaultInstance;

          VeRef itemRef = itemNode.veRef;
          if (itemRef == null) itemRef = VeRef.defaultInstance;

          eventBuilder.mutate();
          LogEvent instance8 = (LogEvent) eventBuilder.instance();
          itemRef.getClass();
          instance8.parentRef = itemRef;
          instance8.bitField0 |= 2;
        }
        MessageBuilder referenceBuilder2 = EventReference.defaultInstance.toBuilder();
        VeRefNode nodeRef = veInfo1.node;
        if (nodeRef == null) nodeRef = VeRefNode.defaultInstance;

        referenceBuilder2.mutate();
        EventReference instance = (EventReference) referenceBuilder2.instance();
        nodeRef.getClass();
        instance.refNode = nodeRef;
        instance.kind = 2;
        // With bit 0x2 set, the reference holds the whole VeRef and presence bits 3. Otherwise it
        // holds only the identifier, or its default, with bit 1.
        if ((parentVe.bitField0 & 2) != 0) {
          referenceBuilder2.mutate();
          EventReference instance8 = (EventReference) referenceBuilder2.instance();
          parentVe.getClass();
          instance8.refVe = parentVe;
          instance8.bitField0 = 3;
        } else {
          VeIdentifier identifier = parentVe.identifier;
          if (identifier == null) identifier = VeIdentifier.defaultInstance;

          referenceBuilder2.mutate();
          EventReference instance9 = (EventReference) referenceBuilder2.instance();
          identifier.getClass();
          instance9.refVe = identifier;
          instance9.bitField0 = 1;
        }
        MessageBuilder actionBuilder2 = ActionEventMessage.defaultInstance.toBuilder();
        int actionValue;
        // Picks a number and then subtracts one. Kind 2 gives 2, stored as 1. Any kind other than
        // 1 or 2 gives 3, stored as 2.
        switch (item.kind - 1) {
          case 0:
            actionValue = 4;
            break;
          case 1:
            actionValue = 2;
            break;
          default:
            actionValue = 3;
        }
        actionBuilder2.mutate();
        ActionEventMessage instance4 = (ActionEventMessage) actionBuilder2.instance();
        actionValue--;
        instance4.actionType = actionValue;
        instance4.bitField0 |= 2;
        EventReference reference2 = (EventReference) referenceBuilder2.build();
        actionBuilder2.mutate();
        ActionEventMessage instance6 = (ActionEventMessage) actionBuilder2.instance();
        reference2.getClass();
        instance6.reference = reference2;
        instance6.bitField0 |= 1;
        // Unlike the kind-1 path, this timestamp stays in milliseconds and is stored on the action
        // itself, with bit 0x10.
        if ((veInfo1.bitField0 & 4) != 0) {
          long timestampMs1 = veInfo1.timestampMs;
          actionBuilder2.mutate();
          ActionEventMessage instance7 = (ActionEventMessage) actionBuilder2.instance();
          instance7.bitField0 |= 0x10;
          instance7.timestamp = timestampMs1;
        }
        batchBuilder.addItem((ActionEventMessage) actionBuilder2.build());
      }
    }
    // Reads the builder's current instance without building it, so when no actions were added the
    // event's batch field stays unset.
    if (((EventBatch) batchBuilder.instance()).items.size() > 0) {
      EventBatch batch1 = (EventBatch) batchBuilder.build();
      eventBuilder.mutate();
      LogEvent instance = (LogEvent) eventBuilder.instance();
      batch1.getClass();
      instance.batch = batch1;
      instance.bitField0 |= 0x40;
    }
    // Every record is built and appended as a span in array order, including records this batch
    // never touched.
    int length = records.length;
    for (int i = 0; i < length; i++) {
      ExtendableBuilder record2 = records[i];
      eventBuilder.mutate();
      LogEvent instance = (LogEvent) eventBuilder.instance();
      SourceSpan span = (SourceSpan) record2.build();
      span.getClass();
      ProtobufList<SourceSpan> spans = instance.spans;
      // The span list is copied to a modifiable list before the first add when the current one is
      // not modifiable.
      if (!spans.isModifiable()) {
        instance.spans = MessageBuilder.mutableCopy(spans);
      }
      instance.spans.add(span);
    }
    return (LogEvent) eventBuilder.build();
  }

  public EventBatchCallable(ListenableFuture rawData, EventGroup batch) {
    this.rawData = rawData;
    this.batch = batch;
  }
}
