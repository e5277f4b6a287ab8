package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SurveyEventHelper {

  /**
   * Returns false when index is past the end of config.jobs. A job that is not urgent always
   * matches and returns true. An urgent job matches only when one of the trigger's values appears
   * among the ids taken from the job's target.
   */
  public static boolean matchesTrigger(int index, Config config, TriggerRequest request) {
    if (index >= config.jobs.size()) return false;
    Job event = config.jobs.get(index);
    if (event.urgent) {
      ImmutableListBuilder builder = ImmutableList.builder();
      int type = BluetoothUtil.typeOf(event.retries);
      // A type of 0 is treated like 1. After the subtraction below, both become -1 and take the
      // default branch, which yields an empty list and so no match.
      if (type == 0) {
        type = 1;
      }
      // Shifts the type so that 3, 4 and 5 land on cases 1, 2 and 3. For example, a typeOf result
      // of 4 becomes case 2. Types 1 and 2 fall to the default branch.
      type -= 2;
      ImmutableList ids;
      switch (type) {
        case 1:
          {
            // The target is read as a ConditionList only when state is 4. Any other state uses the
            // default instance, which gives no flagged pages and so no ids.
            PageList list =
                (event.state == 4
                        ? (ConditionList) event.target
                        : ConditionList.defaultInstance)
                    .message;
            // A missing page list is replaced by the default one, so a null message yields no ids
            // and never throws.
            for (PageInfo info : (list == null ? PageList.defaultInstance : list).pages) {
              if (info.flagged) {
                builder.add(info.id);
              }
            }
            ids = builder.build();
            break;
          }
        case 2:
          {
            // The target is read as a Wrapper only when state is 5. Otherwise the default
            // instance's header is used.
            PageList list1 =
                (event.state == 5 ? (Wrapper) event.target : Wrapper.defaultInstance).header;
            if (list1 == null) list1 = PageList.defaultInstance;
            for (PageInfo info1 : list1.pages) {
              if (info1.flagged) {
                builder.add(info1.id);
              }
            }
            ids = builder.build();
            break;
          }
        case 3:
          // Unlike the page cases, every sample is taken, with no flag filter. The target is read
          // as Metrics only when state is 6.
          ids =
              ImmutableList.copyOf(
                  (event.state == 6
                          ? (Metrics) event.target
                          : Metrics.defaultInstance)
                      .samples);
          break;
        default:
          ids = builder.build();
          break;
      }
      // With no candidate ids the trigger cannot match, so its payload is never inspected.
      if (ids.isEmpty()) return false;

      ArrayList list2 = new ArrayList();
      int triggerKind = TriggerKindUtil.kindOf(request.trigger.kind);
      // A kind of 0 is not expected here.
      if (triggerKind == 0) {
        // Throwing null raises a NullPointerException, so a trigger kind of 0 aborts the check.
        throw null;
      }
      // Kind 1 maps to case 0, kind 2 to case 1 and kind 3 to case 2. Any other kind adds no
      // values, so the result is false.
      switch (triggerKind - 1) {
        case 0:
          {
            // The payload is cast only when the raw trigger kind is 2. Otherwise the default
            // message supplies the value.
            ValueItem valueItem =
                (request.trigger.kind == 2
                        ? (SingleValueMessage) request.trigger.payload
                        : SingleValueMessage.DEFAULT_INSTANCE)
                    .item;
            if (valueItem == null) valueItem = ValueItem.DEFAULT_INSTANCE;
            list2.add(valueItem.value);
            break;
          }
        case 1:
          {
            // A list trigger contributes every item's value. With no items, nothing can match.
            Iterator<ValueItem> iterator =
                (request.trigger.kind == 3
                        ? (ValueList) request.trigger.payload
                        : ValueList.DEFAULT_INSTANCE)
                    .items
                    .iterator();
            while (iterator.hasNext()) {
              list2.add(iterator.next().value);
            }
            break;
          }
        case 2:
          {
            ValueItem valueItem =
                (request.trigger.kind == 4
                        ? (ValueMessage) request.trigger.payload
                        : ValueMessage.DEFAULT_INSTANCE)
                    .item;
            if (valueItem == null) valueItem = ValueItem.DEFAULT_INSTANCE;
            list2.add(valueItem.value);
            break;
          }
        default:
          break;
      }
      // True when at least one trigger value equals one of the collected ids. Values are compared
      // with equals, not by identity.
      return !Collections.disjoint(list2, ids);
    }
    return true;
  }

  /**
   * The gate from the loaded config is checked first; when it refuses, the survey is never shown.
   * After that, the result is true only when hasMatch is set and job 0 does not match the trigger.
   * An empty job list counts as no match, so it passes.
   */
  public static boolean canShowSurvey(boolean hasMatch, Config config, TriggerRequest request) {
    Context context = SurveyGate.context;
    if (!SurveyGate.allowed(ConfigProvider.INSTANCE.get().load(context))) {
      return false;
    }

    return hasMatch && !matchesTrigger(0, config, request);
  }

  // Copies every page entry into a condition list message.
  private static ConditionListProto buildConditionList(PageList run) {
    // Each field is set on the builder's instance after copyOnWrite(), so a message already built
    // from this builder is never changed.
    MessageBuilder instanceBuilder = ConditionListProto.DEFAULT_INSTANCE.toBuilder();
    for (PageInfo item : run.pages) {
      MessageBuilder entryBuilder = ConditionProto.DEFAULT_INSTANCE.toBuilder();
      int code = item.type;
      entryBuilder.mutate();
      ConditionProto condition = (ConditionProto) entryBuilder.instance();
      condition.type = code;

      int count = item.id;
      entryBuilder.mutate();
      ConditionProto value = (ConditionProto) entryBuilder.instance();
      value.id = count;

      String summary = item.value;
      entryBuilder.mutate();
      ConditionProto updated = (ConditionProto) entryBuilder.instance();
      // Fails with a NullPointerException on a null value before the field is assigned.
      summary.getClass();
      updated.value = summary;

      boolean total = item.flagged;
      entryBuilder.mutate();
      ConditionProto result = (ConditionProto) entryBuilder.instance();
      result.flagged = total;

      instanceBuilder.mutate();
      ConditionListProto data = (ConditionListProto) instanceBuilder.instance();
      ConditionProto target = (ConditionProto) entryBuilder.build();
      target.getClass();
      // A repeated field must be replaced by a mutable copy before it can be appended to.
      if (!data.conditions.isModifiable()) {
        data.conditions = MessageBuilder.mutableCopy(data.conditions);
      }
      data.conditions.add(target);
    }
    return (ConditionListProto) instanceBuilder.build();
  }

  /**
   * Copies id, value and label into a new proto. A null label throws a NullPointerException.
   */
  public static ValueItemProto buildTriggerInfo(ValueItem source) {
    MessageBuilder builder = ValueItemProto.DEFAULT_INSTANCE.toBuilder();

    int id = source.id;
    builder.mutate();
    ValueItemProto entry = (ValueItemProto) builder.instance();
    entry.id = id;

    int tone = source.value;
    builder.mutate();
    ValueItemProto cue = (ValueItemProto) builder.instance();
    cue.value = tone;

    String title = source.label;
    builder.mutate();
    ValueItemProto detail = (ValueItemProto) builder.instance();
    title.getClass();
    detail.label = title;

    return (ValueItemProto) builder.build();
  }

  /**
   * Does nothing unless the device gate is enabled. Optional parts of the request (query info,
   * survey, config and its sub-messages) are copied only when non-null. Null string fields inside
   * copied parts throw.
   */
  public static void logSurveyRequest(
      QueryEnvelope reqMetadata,
      SearchRequest req,
      SurveyOptions options,
      Context context,
      String msg) {
    if (!SurveyGate.enabled(DeviceInfoUtil.get(SurveyGate.context))) return;

    MessageBuilder responseWrapperBuilder = ResponseWrapper.defaultInstance.toBuilder();
    QueryInfo queryInfo = reqMetadata.info;
    if (queryInfo != null) {
      MessageBuilder flagsBuilder = QueryInfoProto.DEFAULT_INSTANCE.toBuilder();
      String message = queryInfo.name;
      flagsBuilder.mutate();
      QueryInfoProto flags = (QueryInfoProto) flagsBuilder.instance();
      message.getClass();
      flags.name = message;

      ProtobufList tags = queryInfo.tags;
      flagsBuilder.mutate();
      QueryInfoProto taggedFlags = (QueryInfoProto) flagsBuilder.instance();
      if (!taggedFlags.tags.isModifiable()) {
        taggedFlags.tags = MessageBuilder.mutableCopy(taggedFlags.tags);
      }
      CollectionHelper.addAll(tags, taggedFlags.tags);

      boolean enabled = queryInfo.enabled;
      flagsBuilder.mutate();
      ((QueryInfoProto) flagsBuilder.instance()).enabled = enabled;

      responseWrapperBuilder.mutate();
      ResponseWrapper response = (ResponseWrapper) responseWrapperBuilder.instance();
      QueryInfoProto metrics = (QueryInfoProto) flagsBuilder.build();
      metrics.getClass();
      response.queryInfo = metrics;
    }
    MessageBuilder descriptorBuilder = ServiceDescriptor.defaultInstance.toBuilder();

    String namespace = req.triggerId;
    descriptorBuilder.mutate();
    ServiceDescriptor serviceDescriptor = (ServiceDescriptor) descriptorBuilder.instance();
    namespace.getClass();
    serviceDescriptor.triggerId = namespace;

    String task = req.surveyId;
    descriptorBuilder.mutate();
    ServiceDescriptor service = (ServiceDescriptor) descriptorBuilder.instance();
    task.getClass();
    service.surveyId = task;

    SurveyInfoMessage surveyInfoMessage = req.survey;
    if (surveyInfoMessage != null) {
      MessageBuilder byteStringBuilder = TypedMessage.DEFAULT_INSTANCE.toBuilder();
      String host = surveyInfoMessage.name;
      byteStringBuilder.mutate();
      TypedMessage message = (TypedMessage) byteStringBuilder.instance();
      host.getClass();
      message.name = host;

      BinaryPayload blob = surveyInfoMessage.payload;
      byteStringBuilder.mutate();
      TypedMessage typedMessage = (TypedMessage) byteStringBuilder.instance();
      blob.getClass();
      typedMessage.payload = blob;

      descriptorBuilder.mutate();
      ServiceDescriptor typedDescriptor =
          (ServiceDescriptor) descriptorBuilder.instance();
      TypedMessage packet = (TypedMessage) byteStringBuilder.build();
      packet.getClass();
      typedDescriptor.survey = packet;
    }

    Config config = req.config;
    if (config != null) {
      MessageBuilder wrapperBuilder = RequestMessage.DEFAULT_INSTANCE.toBuilder();
      Setting setting = config.setting;
      if (setting != null) {
        MessageBuilder headerBuilder = HeaderMessage.DEFAULT_INSTANCE.toBuilder();
        boolean enabled = setting.enabled;
        headerBuilder.mutate();
        HeaderMessage headerMessage = (HeaderMessage) headerBuilder.instance();
        headerMessage.enabled = enabled;

        String label = setting.value;
        headerBuilder.mutate();
        HeaderMessage headerMessage1 = (HeaderMessage) headerBuilder.instance();
        label.getClass();
        headerMessage1.value = label;

        wrapperBuilder.mutate();
        RequestMessage item = (RequestMessage) wrapperBuilder.instance();
        HeaderMessage header = (HeaderMessage) headerBuilder.build();
        header.getClass();
        item.header = header;
      }
      NamedPayloadMessage2 options2 = config.options;
      if (options2 != null) {
        MessageBuilder contextBuilder = ContextMessage.DEFAULT_INSTANCE.toBuilder();
        String data = options2.data;
        contextBuilder.mutate();
        ContextMessage contextMessage = (ContextMessage) contextBuilder.instance();
        data.getClass();
        contextMessage.data = data;

        String payload = options2.payload;
        contextBuilder.mutate();
        ContextMessage contextMessage1 = (ContextMessage) contextBuilder.instance();
        payload.getClass();
        contextMessage1.payload = payload;

        String source = options2.source;
        contextBuilder.mutate();
        ContextMessage contextMessage2 = (ContextMessage) contextBuilder.instance();
        source.getClass();
        contextMessage2.source = source;

        // Codes are copied only when the feature flag gate is on and the list is non-empty.
        // Otherwise the field stays empty.
        if (SurveyGate.enabled(FeatureFlags.get(SurveyGate.context))
            && options2.codes.size() > 0) {
          contextBuilder.mutate();
          ContextMessage codedContext = (ContextMessage) contextBuilder.instance();
          if (!codedContext.codes.isModifiable()) {
            codedContext.codes = MessageBuilder.mutableCopy(codedContext.codes);
          }
          for (Integer code : (Iterable<Integer>) options2.codes) {
            int intValue = code;
            codedContext.codes.addInt(intValue);
          }
        }
        wrapperBuilder.mutate();
        RequestMessage message = (RequestMessage) wrapperBuilder.instance();
        ContextMessage contextMessage3 = (ContextMessage) contextBuilder.build();
        contextMessage3.getClass();
        message.context = contextMessage3;
      }
      MessageWithCount limits = config.limits;
      if (limits != null) {
        MessageBuilder sourceBuilder = SourceMessage.DEFAULT_INSTANCE.toBuilder();
        int count = limits.count;
        sourceBuilder.mutate();
        SourceMessage sourceMessage = (SourceMessage) sourceBuilder.instance();
        sourceMessage.count = count;

        TargetingHeader header3 = limits.header;
        if (header3 != null) {
          MessageBuilder headerBuilder = TargetingHeaderProto.DEFAULT_INSTANCE.toBuilder();
          VersionProto left = header3.primary;
          // Missing version parts are sent as default instances rather than left unset.
          if (left == null) left = VersionProto.DEFAULT_INSTANCE;
          headerBuilder.mutate();
          TargetingHeaderProto headerProto =
              (TargetingHeaderProto) headerBuilder.instance();
          left.getClass();
          headerProto.primary = left;

          VersionProto right = header3.secondary;
          if (right == null) right = VersionProto.DEFAULT_INSTANCE;
          headerBuilder.mutate();
          TargetingHeaderProto realHeader =
              (TargetingHeaderProto) headerBuilder.instance();
          right.getClass();
          realHeader.secondary = right;

          sourceBuilder.mutate();
          SourceMessage sourceMessage1 = (SourceMessage) sourceBuilder.instance();
          TargetingHeaderProto result = (TargetingHeaderProto) headerBuilder.build();
          result.getClass();
          sourceMessage1.header = result;
        }

        if (SurveyGate.enabled(FeatureFlags.get(SurveyGate.context))
            && limits.codes.size() > 0) {
          sourceBuilder.mutate();
          SourceMessage codedSource = (SourceMessage) sourceBuilder.instance();
          if (!codedSource.codes.isModifiable()) {
            codedSource.codes = MessageBuilder.mutableCopy(codedSource.codes);
          }
          for (Integer code : (Iterable<Integer>) limits.codes) {
            int intValue = code;
            codedSource.codes.addInt(intValue);
          }
        }
        wrapperBuilder.mutate();
        RequestMessage messages = (RequestMessage) wrapperBuilder.instance();
        SourceMessage sourceMessage2 = (SourceMessage) sourceBuilder.build();
        sourceMessage2.getClass();
        messages.source = sourceMessage2;
      }
      Flags2 settings = config.flags;
      if (settings != null) {
        MessageBuilder optionsBuilder = OptionsMessage.DEFAULT_INSTANCE.toBuilder();
        boolean prepared = settings.active;
        optionsBuilder.mutate();
        OptionsMessage messages1 = (OptionsMessage) optionsBuilder.instance();
        messages1.active = prepared;

        boolean sent = settings.verbose;
        optionsBuilder.mutate();
        OptionsMessage received = (OptionsMessage) optionsBuilder.instance();
        received.verbose = sent;

        wrapperBuilder.mutate();
        RequestMessage pair = (RequestMessage) wrapperBuilder.instance();
        OptionsMessage post = (OptionsMessage) optionsBuilder.build();
        post.getClass();
        pair.options = post;
      }
      // Events are appended in the same order as config.jobs.
      if (config.jobs.size() > 0) {
        for (Job event : config.jobs) {
          MessageBuilder eventBuilder = EventMessage.DEFAULT_INSTANCE.toBuilder();
          int await = event.priority;
          eventBuilder.mutate();
          EventMessage eventMessage = (EventMessage) eventBuilder.instance();
          eventMessage.priority = await;

          String title = event.title;
          eventBuilder.mutate();
          EventMessage title1 = (EventMessage) eventBuilder.instance();
          title.getClass();
          title1.title = title;

          String description = event.summary;
          eventBuilder.mutate();
          EventMessage eventMessage1 = (EventMessage) eventBuilder.instance();
          description.getClass();
          eventMessage1.summary = description;

          int count = event.retries;
          eventBuilder.mutate();
          EventMessage eventMessage2 = (EventMessage) eventBuilder.instance();
          eventMessage2.retries = count;

          boolean timeout = event.urgent;
          eventBuilder.mutate();
          EventMessage eventMessage3 = (EventMessage) eventBuilder.instance();
          eventMessage3.urgent = timeout;

          if (event.steps.size() > 0) {
            for (Param param : event.steps) {
              MessageBuilder eBuilder = EntryMessage.DEFAULT_INSTANCE.toBuilder();
              String key = param.label;
              eBuilder.mutate();
              EntryMessage entry = (EntryMessage) eBuilder.instance();
              key.getClass();
              entry.label = key;

              // Only kind 2 carries a payload. Steps of any other kind are sent with their label
              // only.
              switch (param.kind) {
                case 2:
                  MessageBuilder iBuilder =
                      IntValueMessage.DEFAULT_INSTANCE.toBuilder();
                  int count1 =
                      (param.kind == 2
                              ? (IntValue) param.payload
                              : IntValue.DEFAULT_INSTANCE)
                          .value;
                  iBuilder.mutate();
                  IntValueMessage intValueMessage = (IntValueMessage) iBuilder.instance();
                  intValueMessage.value = count1;

                  eBuilder.mutate();
                  EntryMessage flag = (EntryMessage) eBuilder.instance();
                  IntValueMessage value = (IntValueMessage) iBuilder.build();
                  value.getClass();
                  flag.payload = value;
                  flag.kind = 2;
                  break;
              }
              eventBuilder.mutate();
              EventMessage job = (EventMessage) eventBuilder.instance();
              EntryMessage messages2 = (EntryMessage) eBuilder.build();
              messages2.getClass();

              if (!job.steps.isModifiable()) {
                job.steps = MessageBuilder.mutableCopy(job.steps);
              }
              job.steps.add(messages2);
            }
          }

          // Maps the stored state to a branch number: 4 to 1, 5 to 2, 6 to 3, 7 to 4 and 0 to 5.
          // Any other state leaves 0 and throws below.
          int eventKind = 0;
          switch (event.state) {
            case 4:
              eventKind = 1;
              break;
            case 5:
              eventKind = 2;
              break;
            case 6:
              eventKind = 3;
              break;
            case 7:
              eventKind = 4;
              break;
            case 0:
              eventKind = 5;
              break;
            default:
              eventKind = 0;
              break;
          }
          // An unknown target case is not expected here.
          if (eventKind == 0) {
            throw null;
          }
          // Branch 5, from state 0, has no case here, so that event is sent without a target.
          switch (eventKind) {
            case 1:
              ConditionList conditionList =
                  event.state == 4
                      ? (ConditionList) event.target
                      : ConditionList.defaultInstance;
              MessageBuilder criteriaBuilder =
                  PacketHeader.defaultInstance.toBuilder();
              int count2 = conditionList.count;
              criteriaBuilder.mutate();
              PacketHeader packetHeader = (PacketHeader) criteriaBuilder.instance();
              packetHeader.count = count2;

              PageList messages3 = conditionList.message;
              if (messages3 != null) {
                ConditionListProto criteriaList =
                    buildConditionList(messages3);
                criteriaBuilder.mutate();
                PacketHeader group = (PacketHeader) criteriaBuilder.instance();
                criteriaList.getClass();
                group.conditions = criteriaList;
              }

              eventBuilder.mutate();
              EventMessage eventMessage9 = (EventMessage) eventBuilder.instance();
              PacketHeader headers = (PacketHeader) criteriaBuilder.build();
              headers.getClass();
              eventMessage9.target = headers;
              // The state must be set along with the target so that readers cast the target to the
              // matching type.
              eventMessage9.state = 4;
              break;
            case 2:
              Wrapper header4 =
                  event.state == 5
                      ? (Wrapper) event.target
                      : Wrapper.defaultInstance;
              MessageBuilder triggerInfoBuilder =
                  CounterValue.defaultInstance.toBuilder();
              PageList pages = header4.header;
              if (pages != null) {
                ConditionListProto conditionListProto =
                    buildConditionList(pages);
                triggerInfoBuilder.mutate();
                CounterValue counterValue = (CounterValue) triggerInfoBuilder.instance();
                conditionListProto.getClass();
                counterValue.conditions = conditionListProto;
              }

              eventBuilder.mutate();
              EventMessage messages4 = (EventMessage) eventBuilder.instance();
              CounterValue info1 = (CounterValue) triggerInfoBuilder.build();
              info1.getClass();
              messages4.target = info1;
              messages4.state = 5;
              break;
            case 3:
              Metrics job2 =
                  event.state == 6
                      ? (Metrics) event.target
                      : Metrics.defaultInstance;

              MessageBuilder headerBuilder = RangeMessage.defaultInstance.toBuilder();
              int count3 = job2.count;
              headerBuilder.mutate();
              RangeMessage range = (RangeMessage) headerBuilder.instance();
              range.count = count3;

              int total = job2.total;
              headerBuilder.mutate();
              RangeMessage range1 = (RangeMessage) headerBuilder.instance();
              range1.total = total;

              String host = job2.host;
              headerBuilder.mutate();
              RangeMessage rangeMessage2 = (RangeMessage) headerBuilder.instance();
              host.getClass();
              rangeMessage2.host = host;

              String name = job2.region;
              headerBuilder.mutate();
              RangeMessage rangeMessage3 = (RangeMessage) headerBuilder.instance();
              name.getClass();
              rangeMessage3.region = name;

              if (job2.samples.size() > 0) {
                IntList samples = job2.samples;
                headerBuilder.mutate();
                RangeMessage sampledRange = (RangeMessage) headerBuilder.instance();
                if (!sampledRange.samples.isModifiable()) {
                  sampledRange.samples = MessageBuilder.mutableCopy(sampledRange.samples);
                }
                CollectionHelper.addAll(samples, sampledRange.samples);
              }

              eventBuilder.mutate();
              EventMessage eventMessage4 = (EventMessage) eventBuilder.instance();
              RangeMessage results2 = (RangeMessage) headerBuilder.build();
              results2.getClass();
              eventMessage4.target = results2;
              eventMessage4.state = 6;
              break;
            case 4:
              NamePair logEvent =
                  event.state == 7
                      ? (NamePair) event.target
                      : NamePair.defaultInstance;

              MessageBuilder pairBuilder = PairMessage.DEFAULT_INSTANCE.toBuilder();
              String key2 = logEvent.key;
              pairBuilder.mutate();
              PairMessage packet = (PairMessage) pairBuilder.instance();
              key2.getClass();
              packet.key = key2;

              String value2 = logEvent.value;
              pairBuilder.mutate();
              PairMessage pairMessage1 = (PairMessage) pairBuilder.instance();
              value2.getClass();
              pairMessage1.value = value2;

              eventBuilder.mutate();
              EventMessage details = (EventMessage) eventBuilder.instance();
              PairMessage value3 = (PairMessage) pairBuilder.build();
              value3.getClass();
              details.target = value3;
              details.state = 7;
              break;
          }
          wrapperBuilder.mutate();
          RequestMessage entry2 = (RequestMessage) wrapperBuilder.instance();
          EventMessage message5 = (EventMessage) eventBuilder.build();
          message5.getClass();

          if (!entry2.events.isModifiable()) {
            entry2.events = MessageBuilder.mutableCopy(entry2.events);
          }
          entry2.events.add(message5);
        }
      }
      if (config.codes.size() > 0) {
        for (int count : config.codes) {
          RequestMessage messages5 = (RequestMessage) wrapperBuilder.instance();

          if (!messages5.codes.isModifiable()) {
            messages5.codes = MessageBuilder.mutableCopy(messages5.codes);
          }
          messages5.codes.addInt(count);
        }
      }
      descriptorBuilder.mutate();
      ServiceDescriptor descriptor = (ServiceDescriptor) descriptorBuilder.instance();
      RequestMessage configPacket = (RequestMessage) wrapperBuilder.build();
      configPacket.getClass();
      descriptor.config = configPacket;
    }
    if (req.codes.size() > 0) {
      for (String kind : req.codes) {
        int errorCode = 0;
        // Maps each error name to a number; unknown names map to 2. After the subtraction below,
        // the stored codes run from 0 to 5. For example, BACKEND_TIMEOUT gives 3 - 2 = 1, and an
        // unknown name gives 0.
        switch (kind) {
          case "TRIGGER_ID_NOT_SET":
            errorCode = 6;
            break;
          case "FAILED_TO_FETCH_SURVEY":
            errorCode = 4;
            break;
          case "UNSUPPORTED_CRONET_ENGINE":
            errorCode = 7;
            break;
          case "NO_AVAILABLE_SURVEY":
            errorCode = 5;
            break;
          case "BACKEND_TIMEOUT":
            errorCode = 3;
            break;
          default:
            errorCode = 2;
            break;
        }

        descriptorBuilder.mutate();
        ServiceDescriptor serviceDescriptor1 = (ServiceDescriptor) descriptorBuilder.instance();

        if (!serviceDescriptor1.codes.isModifiable()) {
          serviceDescriptor1.codes = MessageBuilder.mutableCopy(serviceDescriptor1.codes);
        }
        errorCode -= 2;
        serviceDescriptor1.codes.addInt(errorCode);
      }
    }
    SurveyClient client = SurveyClient.get();
    MessageBuilder requestBuilder = RequestEnvelope.DEFAULT_INSTANCE.toBuilder();
    requestBuilder.mutate();
    RequestEnvelope envelopeBuilder = (RequestEnvelope) requestBuilder.instance();
    // The response part is always attached, even when no query info was copied and it is empty.
    ResponseWrapper information = (ResponseWrapper) responseWrapperBuilder.build();
    information.getClass();
    envelopeBuilder.response = information;
    // Each case number is set in the same step as the field it describes. It must stay consistent
    // with that field: 2 with the response, 4 with the descriptor.
    envelopeBuilder.responseCase = 2;
    requestBuilder.mutate();
    RequestEnvelope request = (RequestEnvelope) requestBuilder.instance();
    ServiceDescriptor descriptor2 = (ServiceDescriptor) descriptorBuilder.build();
    descriptor2.getClass();
    request.descriptor = descriptor2;
    request.descriptorCase = 4;
    RequestEnvelope build = (RequestEnvelope) requestBuilder.build();

    // The callback and tag come from options, so options must be non-null here.
    client.send(
        build,
        options.getCallback(),
        options.getTag(),
        context,
        msg);
  }

  /**
   * Reports a single fixed code with a count of zero, and only when the device gate is enabled.
   */
  public static void reportSurveyPrompted(
      SurveyOptions options, Context context, String msg) {
    if (!SurveyGate.enabled(DeviceInfoUtil.get(SurveyGate.context))) return;
    SurveyClient client = SurveyClient.get();
    MessageBuilder metricsBuilder = Dimensions.defaultInstance.toBuilder();
    metricsBuilder.mutate();
    Dimensions dimensions = (Dimensions) metricsBuilder.instance();
    dimensions.count = 0;
    metricsBuilder.mutate();
    ((Dimensions) metricsBuilder.instance()).code = ErrorCodes.of(6);
    Dimensions report = (Dimensions) metricsBuilder.build();
    client.report(
        report,
        options.getCallback(),
        options.getTag(),
        context,
        msg);
  }

  /**
   * Same as the prompted report, but with code 8.
   */
  public static void reportSurveyDismissed(
      SurveyOptions options, Context context, String msg) {
    if (!SurveyGate.enabled(DeviceInfoUtil.get(SurveyGate.context))) return;
    SurveyClient client = SurveyClient.get();
    MessageBuilder metricsBuilder = Dimensions.defaultInstance.toBuilder();
    metricsBuilder.mutate();
    Dimensions report = (Dimensions) metricsBuilder.instance();
    report.count = 0;
    metricsBuilder.mutate();
    ((Dimensions) metricsBuilder.instance()).code = ErrorCodes.of(8);
    Dimensions fields = (Dimensions) metricsBuilder.build();
    client.report(
        fields,
        options.getCallback(),
        options.getTag(),
        context,
        msg);
  }

  /**
   * Same as the prompted report, but with code 7.
   */
  public static void reportSurveyError(
      SurveyOptions options, Context context, String msg) {
    if (!SurveyGate.enabled(DeviceInfoUtil.get(SurveyGate.context))) return;
    SurveyClient client = SurveyClient.get();
    MessageBuilder metricsBuilder = Dimensions.defaultInstance.toBuilder();
    metricsBuilder.mutate();
    Dimensions dimensions = (Dimensions) metricsBuilder.instance();
    dimensions.count = 0;
    metricsBuilder.mutate();
    ((Dimensions) metricsBuilder.instance()).code = ErrorCodes.of(7);
    Dimensions fields = (Dimensions) metricsBuilder.build();
    client.report(
        fields,
        options.getCallback(),
        options.getTag(),
        context,
        msg);
  }

  /**
   * Returns a new String instance equal to value and never the argument itself. The identity check
   * on decoded values relies on this.
   */
  private static String copyString(String value) {
    return new String(value);
  }

  // Overrides are only read on eng or userdebug builds signed with dev or test keys.
  public static EventSink<SnapshotSource> readHermeticOverrides(Context context) {
    String buildType = Build.TYPE;
    String buildTags = Build.TAGS;
    // && binds tighter than ||, so this returns empty when the build type is neither eng nor
    // userdebug, or when the tags contain neither dev-keys nor test-keys.
    if (!buildType.equals("eng") && !buildType.equals("userdebug")
        || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
      return (EventSink<SnapshotSource>) (EventSink) fkj.a;
    }
    // Reads from device-protected storage when direct boot is supported, so the file is reachable
    // before the user unlocks the device. A context that is already device-protected is used as
    // is.
    Context deviceContext = TextUtils2.isDirectBootSupported()
            && !context.isDeviceProtectedStorage()
        ? context.createDeviceProtectedStorageContext()
        : context;

    // Disk access on this thread is allowed while the file is read. The finally block restores the
    // policy that was in force before this call, which also undoes the write permission set below.
    StrictMode.ThreadPolicy policy =
        StrictMode.allowThreadDiskReads();

    EventSink initDir;
    try {
      // Writes are allowed as well because getDir creates the directory when it is absent.
      StrictMode.allowThreadDiskWrites();
      File overridesDir;
      try {
        overridesDir = new File(
            deviceContext.getDir("phenotype_hermetic", 0),
            "overrides.txt");
      } catch (RuntimeException error) {
        Log.e("HermeticFileOverrides", "no data dir", error);
        overridesDir = null;
      }
      if (overridesDir != null && overridesDir.exists()) {
        initDir = EventSink.of(overridesDir);
      } else {
        initDir = fkj.a;
      }
      EventSink snapshotSources;
      if (initDir.isPresent()) {
        File dir = (File) initDir.get();
        try (BufferedReader reader =
            new BufferedReader(
                new InputStreamReader(new FileInputStream(dir)))) {
          Map<String, Map<String, String>> packageProps = new HashMap<>();
          Map<String, String> cache = new HashMap<>();
          String line;
          while ((line = reader.readLine()) != null) {
            // The limit of 3 keeps any spaces after the second separator inside the value. A line
            // with fewer than three parts, including an empty line, is logged and skipped.
            String[] parts = line.split(" ", 3);
            if (parts.length != 3) {
              Log.e(
                  "HermeticFileOverrides",
                  line.length() != 0
                          ? "Invalid: ".concat(line)
                          : new String("Invalid: "));
              continue;
            }
            String packageName = copyString(parts[0]);
            // Names and values are URI-decoded. The package name is used as written.
            String name = Uri.decode(copyString(parts[1]));
            // Decoded values are cached by their raw encoded text, so a repeated value is decoded
            // only once.
            String saved = cache.get(parts[2]);
            if (saved == null) {
              String encoded = copyString(parts[2]);
              saved = Uri.decode(encoded);
              // Caches a decoded value when it is shorter than 1024 characters, or when decoding
              // returned the very same instance as the input.
              if (saved.length() < 1024 || saved == encoded) {
                cache.put(encoded, saved);
              }
            }
            Map<String, String> props =
                packageProps.get(packageName);
            // Groups properties by package. A later line with the same package and name replaces
            // the earlier value.
            if (props == null) {
              props = new HashMap<>();
              packageProps.put(packageName, props);
            }
            props.put(name, saved);
          }
          String.valueOf(String.valueOf(dir)).length();
          snapshotSources = EventSink.of(
              new SnapshotSource(packageProps));
        } catch (IOException error) {
          // A read failure is rethrown unchecked. The finally block still restores the thread
          // policy.
          throw new RuntimeException(error);
        }

      } else {
        // No overrides file means an empty result, not an empty map.
        snapshotSources = fkj.a;
      }

      return snapshotSources;
    } finally {
      StrictMode.setThreadPolicy(policy);
    }
  }
}
