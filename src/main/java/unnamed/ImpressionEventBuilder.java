/*
 * Builds one LogEvent for a single impression. call sets sourceRef and a required parent from
 * eventInfo. It then fills an ImpressionRecord from the impression's kind and listed extensions,
 * attaches a timestamped ImpressionSpan, and appends each awaited source span. Listener futures
 * are awaited in two stages: pre-listeners receive the span builder before it is built into the
 * record, and post-listeners receive the record builder before source spans are added. The
 * finished record goes into the event's clickRecord field.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class ImpressionEventBuilder implements Callable {
  public final ImpressionSource eventInfo;
  public final ImpressionInfo impression;
  /**
   * Each future's value is cast to ResultListener and receives the unbuilt span builder, in list
   * order.
   */
  public final List preListeners;
  public final List postListeners;
  /**
   * Yields an ExtendableBuilder array or null; each builder is built into a SourceSpan on the
   * record.
   */
  public final ListenableFuture sourceSpans;

  @Override
  public final Object call() throws ExecutionException {
    ImpressionSource eventInfo = this.eventInfo;
    ImpressionInfo impression = this.impression;
    List preListeners = this.preListeners;
    List postListeners = this.postListeners;
    ListenableFuture sourceSpans = this.sourceSpans;
    MessageBuilder eventBuilder = LogEvent.defaultInstance.toBuilder();
    VeRef ref = eventInfo.ref;
    eventBuilder.mutate();
    LogEvent instance = (LogEvent) eventBuilder.instance();
    ref.getClass();
    instance.sourceRef = ref;
    instance.bitField0 |= 1;
    // A null parent fails checkArgument, so an impression without a resolvable parent yields no
    // event.
    VeRef parentRef = ItemRefs.resolveRef(eventInfo, true);
    Preconditions.checkArgument(parentRef != null, "No Parent Event");
    eventBuilder.mutate();
    LogEvent instance2 = (LogEvent) eventBuilder.instance();
    parentRef.getClass();
    instance2.parentRef = parentRef;
    instance2.bitField0 |= 2;
    VeRefNode node = EventUtils.getVeInfo(eventInfo).node;
    if (node == null) node = VeRefNode.defaultInstance;

    ExtendableBuilder record = (ExtendableBuilder) ImpressionRecord.defaultInstance.toBuilder();
    record.mutate();
    ImpressionRecord instance4 = (ImpressionRecord) record.instance();
    node.getClass();
    instance4.veRef = node;
    instance4.bitField0 |= 1;
    // A zero index is treated as 1 and then reduced by one, so both 0 and 1 store impressionType
    // 0, while index 3 stores 2.
    int impressionIndex = ImpressionKind.impressionIndex(impression.kind);
    if (impressionIndex == 0) impressionIndex = 1;
    record.mutate();
    ImpressionRecord instance8 = (ImpressionRecord) record.instance();
    instance8.bitField0 |= 0x10;
    impressionIndex--;
    instance8.impressionType = impressionIndex;
    int impressionIndex2 = ImpressionKind.impressionIndex(impression.kind);
    if (impressionIndex2 == 0) impressionIndex2 = 1;
    record.mutate();
    ImpressionRecord instance10 = (ImpressionRecord) record.instance();
    instance10.bitField0 |= 0x10;
    impressionIndex2--;
    instance10.impressionType = impressionIndex2;
    // Only extension numbers listed in extensionTypes are read; other numbers match no case and
    // are ignored.
    Iterator<Integer> iterator = impression.extensionTypes.iterator();
    while (iterator.hasNext()) {
      switch (iterator.next().intValue()) {
        case 100000001:
          ClickValue extension = (ClickValue) impression.getExtension(
              ActionExtensions.clickAction);
          // Mapped like impressionType: a zero index becomes 1, and one is then subtracted.
          int clickIndex = EnumMapper.actionIndex(extension.code);
          if (clickIndex == 0) clickIndex = 1;
          record.mutate();
          ImpressionRecord instance14 = (ImpressionRecord) record.instance();
          instance14.bitField0 |= 0x20;
          clickIndex--;
          instance14.clickType = clickIndex;
          break;
        case 100000002:
          SettingValue extension2 = (SettingValue) impression.getExtension(
              ActionExtensions.settingAction);
          int settingIndex = EnumMapper.settingIndex(extension2.code);
          if (settingIndex == 0) settingIndex = 1;
          record.mutate();
          ImpressionRecord instance15 = (ImpressionRecord) record.instance();
          instance15.bitField0 |= 0x40;
          settingIndex--;
          instance15.settingType = settingIndex;
          break;
        case 100000003:
          ClickSettings extension3 = (ClickSettings) impression.getExtension(
              ClickExtensions.settingsExtension);
          // ClickSettings.setting is copied as is, with no index mapping, unlike the two cases
          // above.
          int setting = extension3.setting;
          record.mutate();
          ImpressionRecord instance16 = (ImpressionRecord) record.instance();
          instance16.bitField0 |= 0x80;
          instance16.clickSetting = setting;
      }
    }
    ExtendableBuilder span = (ExtendableBuilder) ImpressionSpan.defaultInstance.toBuilder();
    // The timestamp extension is set before the pre-listeners run, so each of them sees it on the
    // builder.
    GeneratedExtension timestampExt = DeviceRequestHolder.impressionTimestamp;
    MessageBuilder timestampExtBuilder = TimestampExtension.defaultInstance.toBuilder();
    MessageBuilder timestampBuilder = Timestamp.defaultInstance.toBuilder();
    long timestampMs = eventInfo.timestamp;
    timestampBuilder.mutate();
    Timestamp instance5 = (Timestamp) timestampBuilder.instance();
    instance5.bitField0 |= 1;
    // Stored as whole seconds, so eventInfo.timestamp in milliseconds is divided by 1000.
    instance5.seconds = timestampMs / 1000;
    Timestamp timestamp1 = (Timestamp) timestampBuilder.build();
    timestampExtBuilder.mutate();
    TimestampExtension instance6 = (TimestampExtension) timestampExtBuilder.instance();
    timestamp1.getClass();
    instance6.timestamp = timestamp1;
    instance6.bitField0 |= 1;
    span.setExtension(timestampExt, (TimestampExtension) timestampExtBuilder.build());
    if (!preListeners.isEmpty()) {
      for (ListenableFuture listenerFuture : (List<ListenableFuture>) preListeners) {
        ((ResultListener) AccountConverter.await(listenerFuture)).onComplete(span);
      }
    }
    record.mutate();
    ImpressionRecord instance28 = (ImpressionRecord) record.instance();
    // The span is built only after all pre-listeners have returned, so their edits are included;
    // bit 0x4000 marks its presence.
    ImpressionSpan span1 = (ImpressionSpan) span.build();
    span1.getClass();
    instance28.impressionSpan = span1;
    instance28.bitField0 |= 0x4000;
    // Post-listeners see the record with the span attached but without the source spans.
    if (!postListeners.isEmpty()) {
      for (ListenableFuture listenerFuture : (List<ListenableFuture>) postListeners) {
        ((ResultListener) AccountConverter.await(listenerFuture)).onComplete(record);
      }
    }
    // Awaited only after both listener stages; a null array adds no spans.
    ExtendableBuilder[] records = (ExtendableBuilder[]) AccountConverter.await(sourceSpans);
    if (records != null) {
      int length = records.length;
      for (int i = 0; i < length; i++) {
        ExtendableBuilder spanBuilder = records[i];
        record.mutate();
        ImpressionRecord instance30 = (ImpressionRecord) record.instance();
        SourceSpan sourceSpan = (SourceSpan) spanBuilder.build();
        sourceSpan.getClass();
        ProtobufList<SourceSpan> sourceSpans1 = instance30.sourceSpans;
        // The list is copied to a modifiable one before the first add when the current one is not
        // modifiable.
        if (!sourceSpans1.isModifiable()) {
          instance30.sourceSpans = MessageBuilder.mutableCopy(sourceSpans1);
        }
        instance30.sourceSpans.add(sourceSpan);
      }
    }
    ImpressionRecord record1 = (ImpressionRecord) record.build();
    eventBuilder.mutate();
    LogEvent instance31 = (LogEvent) eventBuilder.instance();
    record1.getClass();
    instance31.clickRecord = record1;
    instance31.bitField0 |= 0x10;
    return (LogEvent) eventBuilder.build();
  }

  public ImpressionEventBuilder(ImpressionSource eventInfo, ImpressionInfo impression, List preListeners, List postListeners, ListenableFuture sourceSpans) {
    this.eventInfo = eventInfo;
    this.impression = impression;
    this.preListeners = preListeners;
    this.postListeners = postListeners;
    this.sourceSpans = sourceSpans;
  }
}
