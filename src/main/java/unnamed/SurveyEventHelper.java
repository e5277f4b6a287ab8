/*
 * Decides whether a survey may be shown by comparing the ids in a stored trigger rule with the
 * values in an incoming trigger, and turns survey request objects into protobuf-lite messages. It
 * then hands those messages to the `SurveyClient` singleton, either as a full request envelope or
 * as a short status report. Every send and the show decision first pass a `SurveyGate` check that
 * reads the static `SurveyGate.context`. Each builder follows one pattern: call `mutate()`, then
 * write a field straight onto `instance()`, then call `build()` at the end. Separately, on
 * debug-style builds, it reads per-package flag overrides from a text file in app storage.
 */
package unnamed;

import com.google.protobuf.ByteString;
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
   * Returns false when `index` is past the end of `config.e`, and true when the rule there has `h`
   * unset. Otherwise it collects ids from the rule's target and values from the request's trigger,
   * and returns true only if the two sets share at least one value.
   */
  public static boolean matchesTrigger(int index, TriggerSettings config, TriggerRequest request) {
    // An empty rule list therefore never matches, whatever the request holds.
    if (index >= config.e.size()) return false;
    TriggerRule event = config.e.get(index);
    if (event.h) {
      ImmutableListBuilder builder = ImmutableList.builder();
      int type = BluetoothUtil.typeOf(event.g);
      // A type of 0 is treated as 1; after subtracting 2 that gives -1, which lands in the default
      // branch with an empty list, so the method returns false.
      if (type == 0) {
        type = 1;
      }
      // After the shift, a type of 3 reads page lists from a `MessageWithCount` target, 4 reads
      // them from a `TriggerMessage` target, and 5 copies a `ParamsMessage` int list; any other
      // type yields no ids.
      type -= 2;
      ImmutableList ids;
      switch (type) {
        case 1:
          {
            // `event.a` selects which message `event.b` holds, so a mismatched case falls back to
            // the default instance. Its null page list is in turn replaced by the default
            // `PageList`, which gives an empty loop.
            PageList list =
                (event.a == 4
                        ? (MessageWithCount) event.b
                        : MessageWithCount.DEFAULT_INSTANCE)
                    .a;
            for (PageInfo info : (list == null ? PageList.defaultInstance : list).a) {
              // Only pages with `d` set contribute their `b` value; unflagged pages are ignored
              // when matching.
              if (info.d) {
                builder.add(info.b);
              }
            }
            ids = builder.build();
            break;
          }
        case 2:
          {
            // The target is read as a TriggerMessage only when state is 5. Otherwise the default
            // instance's header is used.
            PageList list1 =
                (event.a == 5 ? (TriggerMessage) event.b : TriggerMessage.defaultInstance).a;
            if (list1 == null) list1 = PageList.defaultInstance;
            for (PageInfo info1 : list1.a) {
              if (info1.d) {
                builder.add(info1.b);
              }
            }
            ids = builder.build();
            break;
          }
        case 3:
          // Unlike the page-list branches, every int in `ParamsMessage.c` is taken with no flag
          // filter.
          ids =
              ImmutableList.copyOf(
                  (event.a == 6
                          ? (ParamsMessage) event.b
                          : ParamsMessage.defaultInstance)
                      .c);
          break;
        default:
          ids = builder.build();
          break;
      }
      // An empty id set can never intersect the request values, so the method returns false
      // without inspecting the request.
      if (ids.isEmpty()) return false;

      ArrayList list2 = new ArrayList();
      int triggerKind = TriggerKindUtil.kindOf(request.trigger.a);
      // A kind of 0 is not expected here.
      if (triggerKind == 0) {
        throw null;
      }
      // Kind 1 reads one `NamedRange` (trigger case 2), kind 2 reads a list of them (case 3), and
      // kind 3 reads one from case 4. Any other kind leaves `list2` empty, so the disjoint check
      // below makes the result false.
      switch (triggerKind - 1) {
        case 0:
          {
            NamedRange valueItem =
                (request.trigger.a == 2
                        ? (RangeWrapper) request.trigger.b
                        : RangeWrapper.DEFAULT_INSTANCE)
                    .a;
            // A missing range is replaced by the default instance, so its `b` is still added
            // rather than skipped.
            if (valueItem == null) valueItem = NamedRange.DEFAULT_INSTANCE;
            list2.add(valueItem.b);
            break;
          }
        case 1:
          {
            Iterator<NamedRange> iterator =
                (request.trigger.a == 3
                        ? (MessageList) request.trigger.b
                        : MessageList.DEFAULT_INSTANCE)
                    .a
                    .iterator();
            while (iterator.hasNext()) {
              list2.add(iterator.next().b);
            }
            break;
          }
        case 2:
          {
            NamedRange valueItem =
                (request.trigger.a == 4
                        ? (ValueWrapper2) request.trigger.b
                        : ValueWrapper2.DEFAULT_INSTANCE)
                    .a;
            if (valueItem == null) valueItem = NamedRange.DEFAULT_INSTANCE;
            list2.add(valueItem.b);
            break;
          }
        default:
          break;
      }
      // Both lists hold boxed `Integer` values compared with `equals`. For example, ids [3, 7] and
      // request values [7] are not disjoint, so the result is true; request values [5] would give
      // false.
      return !Collections.disjoint(list2, ids);
    }
    return true;
  }

  /**
   * Returns false whenever the gate rejects the flags loaded for the shared context. Otherwise the
   * survey may show only when the caller reports a match and rule 0 does not match the request. A
   * rule 0 without `h` always matches, so it blocks the survey.
   */
  public static boolean canShowSurvey(boolean hasMatch, TriggerSettings config, TriggerRequest request) {
    Context context = SurveyGate.context;
    if (!SurveyGate.allowed(SurveyConfigFlags.INSTANCE.get().load(context))) {
      return false;
    }

    return hasMatch && !matchesTrigger(0, config, request);
  }

  // Copies every page entry into a condition list message.
  private static ConditionListProto buildConditionList(PageList run) {
    // Each `PageInfo` becomes one `ConditionProto`, copying `a`→`type`, `b`→`id`, `c`→`value` and
    // `d`→`flagged`, in page order. An empty page list gives a condition list with no entries.
    MessageBuilder instanceBuilder = ConditionListProto.DEFAULT_INSTANCE.toBuilder();
    for (PageInfo item : run.a) {
      MessageBuilder entryBuilder = ConditionProto.DEFAULT_INSTANCE.toBuilder();
      int code = item.a;
      // `mutate()` comes before each direct field write on `instance()`; every builder in this
      // class follows the same order.
      entryBuilder.mutate();
      ConditionProto condition = (ConditionProto) entryBuilder.instance();
      condition.type = code;

      int count = item.b;
      entryBuilder.mutate();
      ConditionProto value = (ConditionProto) entryBuilder.instance();
      value.id = count;

      String summary = item.c;
      entryBuilder.mutate();
      ConditionProto updated = (ConditionProto) entryBuilder.instance();
      // `getClass()` throws `NullPointerException` for a null summary, so a page with no text
      // aborts the whole conversion instead of storing null.
      summary.getClass();
      updated.value = summary;

      boolean total = item.d;
      entryBuilder.mutate();
      ConditionProto result = (ConditionProto) entryBuilder.instance();
      result.flagged = total;

      instanceBuilder.mutate();
      ConditionListProto data = (ConditionListProto) instanceBuilder.instance();
      ConditionProto target = (ConditionProto) entryBuilder.build();
      target.getClass();
      // The list may be an unmodifiable shared list, so it is replaced with a mutable copy before
      // the first `add`; later iterations find it modifiable and append in place.
      if (!data.conditions.isModifiable()) {
        data.conditions = MessageBuilder.mutableCopy(data.conditions);
      }
      data.conditions.add(target);
    }
    return (ConditionListProto) instanceBuilder.build();
  }

  /**
   * Copies a `NamedRange`'s `a`, `b` and `c` into a new `ValueItemProto` as `id`, `value` and
   * `label`; a null `c` throws `NullPointerException` at `getClass()`.
   */
  public static ValueItemProto buildTriggerInfo(NamedRange source) {
    MessageBuilder builder = ValueItemProto.DEFAULT_INSTANCE.toBuilder();

    int id = source.a;
    builder.mutate();
    ValueItemProto entry = (ValueItemProto) builder.instance();
    entry.id = id;

    int tone = source.b;
    builder.mutate();
    ValueItemProto cue = (ValueItemProto) builder.instance();
    cue.value = tone;

    String title = source.c;
    builder.mutate();
    ValueItemProto detail = (ValueItemProto) builder.instance();
    title.getClass();
    detail.label = title;

    return (ValueItemProto) builder.build();
  }

  /**
   * Builds an `Envelope2` that carries a `SurveyRequestProto` (case 2) built from the query
   * metadata and a `ServiceDescriptor` (case 4) built from the search request. It sends this
   * through `SurveyClient` with the options' callback and tag.
   */
  public static void logSurveyRequest(
      QueryEnvelope reqMetadata,
      SearchRequest req,
      SurveyOptions options,
      Context context,
      String msg) {
    // When the gate is off for this device nothing is built or sent.
    if (!SurveyGate.enabled(DeviceInfoUtil.get(SurveyGate.context))) return;

    MessageBuilder responseWrapperBuilder = SurveyRequestProto.defaultInstance.toBuilder();
    StringListMessage2 queryInfo = reqMetadata.a;
    // Without query info the request proto stays at its default instance but is still sent.
    if (queryInfo != null) {
      MessageBuilder flagsBuilder = ResponseProto.defaultInstance.toBuilder();
      String message = queryInfo.a;
      flagsBuilder.mutate();
      ResponseProto flags = (ResponseProto) flagsBuilder.instance();
      message.getClass();
      flags.a = message;

      ProtobufList tags = queryInfo.b;
      flagsBuilder.mutate();
      ResponseProto taggedFlags = (ResponseProto) flagsBuilder.instance();
      if (!taggedFlags.b.isModifiable()) {
        taggedFlags.b = MessageBuilder.mutableCopy(taggedFlags.b);
      }
      // All tags are appended after the existing list is made mutable, so a repeated call on the
      // same builder would keep earlier tags.
      taggedFlags.b.addAll(tags);

      boolean enabled = queryInfo.c;
      flagsBuilder.mutate();
      ((ResponseProto) flagsBuilder.instance()).c = enabled;

      responseWrapperBuilder.mutate();
      SurveyRequestProto response = (SurveyRequestProto) responseWrapperBuilder.instance();
      ResponseProto metrics = (ResponseProto) flagsBuilder.build();
      metrics.getClass();
      response.a = metrics;
    }
    MessageBuilder descriptorBuilder = ServiceDescriptor.defaultInstance.toBuilder();

    // `req.c` and `req.e` are required; a null in either throws `NullPointerException` before
    // anything is sent.
    String namespace = req.c;
    descriptorBuilder.mutate();
    ServiceDescriptor serviceDescriptor = (ServiceDescriptor) descriptorBuilder.instance();
    namespace.getClass();
    serviceDescriptor.triggerId = namespace;

    String task = req.e;
    descriptorBuilder.mutate();
    ServiceDescriptor service = (ServiceDescriptor) descriptorBuilder.instance();
    task.getClass();
    service.surveyId = task;

    NamedPayloadMessage surveyInfoMessage = req.a;
    // The survey payload (a string plus raw bytes) is attached only when present; both of its
    // fields must be non-null.
    if (surveyInfoMessage != null) {
      MessageBuilder byteStringBuilder = TypedMessage.DEFAULT_INSTANCE.toBuilder();
      String host = surveyInfoMessage.a;
      byteStringBuilder.mutate();
      TypedMessage message = (TypedMessage) byteStringBuilder.instance();
      host.getClass();
      message.a = host;

      ByteString blob = surveyInfoMessage.b;
      byteStringBuilder.mutate();
      TypedMessage typedMessage = (TypedMessage) byteStringBuilder.instance();
      blob.getClass();
      typedMessage.b = blob;

      descriptorBuilder.mutate();
      ServiceDescriptor typedDescriptor =
          (ServiceDescriptor) descriptorBuilder.instance();
      TypedMessage packet = (TypedMessage) byteStringBuilder.build();
      packet.getClass();
      typedDescriptor.survey = packet;
    }

    TriggerSettings config = req.b;
    // Each of the config's four optional sub-messages (`a`..`d`) is converted only when non-null.
    // The rule list `e` and int list `f` are copied only when non-empty.
    if (config != null) {
      MessageBuilder wrapperBuilder = RequestMessage.DEFAULT_INSTANCE.toBuilder();
      TriggerHeader setting = config.a;
      if (setting != null) {
        MessageBuilder headerBuilder = HeaderMessage.DEFAULT_INSTANCE.toBuilder();
        boolean enabled = setting.a;
        headerBuilder.mutate();
        HeaderMessage headerMessage = (HeaderMessage) headerBuilder.instance();
        headerMessage.a = enabled;

        String label = setting.b;
        headerBuilder.mutate();
        HeaderMessage headerMessage1 = (HeaderMessage) headerBuilder.instance();
        label.getClass();
        headerMessage1.b = label;

        wrapperBuilder.mutate();
        RequestMessage item = (RequestMessage) wrapperBuilder.instance();
        HeaderMessage header = (HeaderMessage) headerBuilder.build();
        header.getClass();
        item.a = header;
      }
      ParamsMessageInner options2 = config.b;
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

        // The code list is copied only when the feature flag is on and the list is non-empty; each
        // boxed `Integer` is unboxed, so a null element would throw.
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
        message.b = contextMessage3;
      }
      TargetingMessageInner limits = config.c;
      if (limits != null) {
        MessageBuilder sourceBuilder = SourceMessage.DEFAULT_INSTANCE.toBuilder();
        int count = limits.count;
        sourceBuilder.mutate();
        SourceMessage sourceMessage = (SourceMessage) sourceBuilder.instance();
        sourceMessage.b = count;

        MessagePair header3 = limits.header;
        if (header3 != null) {
          MessageBuilder headerBuilder = MessagePair.DEFAULT_INSTANCE.toBuilder();
          Coordinate left = header3.a;
          // Missing coordinates are replaced by default instances, so the null check at
          // `getClass()` below cannot fail for this pair.
          if (left == null) left = Coordinate.DEFAULT_INSTANCE;
          headerBuilder.mutate();
          MessagePair headerProto =
              (MessagePair) headerBuilder.instance();
          left.getClass();
          headerProto.a = left;

          Coordinate right = header3.b;
          if (right == null) right = Coordinate.DEFAULT_INSTANCE;
          headerBuilder.mutate();
          MessagePair realHeader =
              (MessagePair) headerBuilder.instance();
          right.getClass();
          realHeader.b = right;

          sourceBuilder.mutate();
          SourceMessage sourceMessage1 = (SourceMessage) sourceBuilder.instance();
          MessagePair result = (MessagePair) headerBuilder.build();
          result.getClass();
          sourceMessage1.a = result;
        }

        // Uses the same feature-flag and non-empty conditions as the context codes above, so both
        // int lists are either copied or left empty under one flag value.
        if (SurveyGate.enabled(FeatureFlags.get(SurveyGate.context))
            && limits.codes.size() > 0) {
          sourceBuilder.mutate();
          SourceMessage codedSource = (SourceMessage) sourceBuilder.instance();
          if (!codedSource.c.isModifiable()) {
            codedSource.c = MessageBuilder.mutableCopy(codedSource.c);
          }
          for (Integer code : (Iterable<Integer>) limits.codes) {
            int intValue = code;
            codedSource.c.addInt(intValue);
          }
        }
        wrapperBuilder.mutate();
        RequestMessage messages = (RequestMessage) wrapperBuilder.instance();
        SourceMessage sourceMessage2 = (SourceMessage) sourceBuilder.build();
        sourceMessage2.getClass();
        messages.c = sourceMessage2;
      }
      FlagsMessage settings = config.d;
      if (settings != null) {
        MessageBuilder optionsBuilder = OptionsMessage.DEFAULT_INSTANCE.toBuilder();
        boolean prepared = settings.a;
        optionsBuilder.mutate();
        OptionsMessage messages1 = (OptionsMessage) optionsBuilder.instance();
        messages1.a = prepared;

        boolean sent = settings.b;
        optionsBuilder.mutate();
        OptionsMessage received = (OptionsMessage) optionsBuilder.instance();
        received.b = sent;

        wrapperBuilder.mutate();
        RequestMessage pair = (RequestMessage) wrapperBuilder.instance();
        OptionsMessage post = (OptionsMessage) optionsBuilder.build();
        post.getClass();
        pair.d = post;
      }
      if (config.e.size() > 0) {
        // Each rule becomes one `EventMessage` with its scalar fields, its parameters and its
        // target, then is appended to the request's `e` list in the original order.
        for (TriggerRule event : config.e) {
          MessageBuilder eventBuilder = EventMessage.DEFAULT_INSTANCE.toBuilder();
          int await = event.c;
          eventBuilder.mutate();
          EventMessage eventMessage = (EventMessage) eventBuilder.instance();
          eventMessage.c = await;

          String title = event.d;
          eventBuilder.mutate();
          EventMessage title1 = (EventMessage) eventBuilder.instance();
          title.getClass();
          title1.d = title;

          String description = event.e;
          eventBuilder.mutate();
          EventMessage eventMessage1 = (EventMessage) eventBuilder.instance();
          description.getClass();
          eventMessage1.e = description;

          int count = event.g;
          eventBuilder.mutate();
          EventMessage eventMessage2 = (EventMessage) eventBuilder.instance();
          eventMessage2.g = count;

          boolean timeout = event.h;
          eventBuilder.mutate();
          EventMessage eventMessage3 = (EventMessage) eventBuilder.instance();
          eventMessage3.h = timeout;

          if (event.f.size() > 0) {
            for (RuleValueProto param : event.f) {
              MessageBuilder eBuilder = TaggedPayloadMessage.DEFAULT_INSTANCE.toBuilder();
              String key = param.c;
              eBuilder.mutate();
              TaggedPayloadMessage entry = (TaggedPayloadMessage) eBuilder.instance();
              key.getClass();
              entry.c = key;

              // Only parameter case 2 (an int value) gets a payload. Every other case produces an
              // entry with just its key `c` and payload case 0.
              switch (param.a) {
                case 2:
                  MessageBuilder iBuilder =
                      IntValueMessage.DEFAULT_INSTANCE.toBuilder();
                  // The repeated check on `param.a` always passes inside this branch, so the int
                  // comes from the parameter's own inner message.
                  int count1 =
                      (param.a == 2
                              ? (RuleValueInnerProto) param.b
                              : RuleValueInnerProto.defaultInstance)
                          .a;
                  iBuilder.mutate();
                  IntValueMessage intValueMessage = (IntValueMessage) iBuilder.instance();
                  intValueMessage.a = count1;

                  eBuilder.mutate();
                  TaggedPayloadMessage flag = (TaggedPayloadMessage) eBuilder.instance();
                  IntValueMessage value = (IntValueMessage) iBuilder.build();
                  value.getClass();
                  flag.b = value;
                  flag.a = 2;
                  break;
              }
              eventBuilder.mutate();
              EventMessage job = (EventMessage) eventBuilder.instance();
              TaggedPayloadMessage messages2 = (TaggedPayloadMessage) eBuilder.build();
              messages2.getClass();

              if (!job.f.isModifiable()) {
                job.f = MessageBuilder.mutableCopy(job.f);
              }
              job.f.add(messages2);
            }
          }

          int eventKind = 0;
          // Maps the rule's target case to a kind: 4→1, 5→2, 6→3, 7→4 and 0 (no target)→5. Any
          // other case leaves 0, which the line below rejects by throwing `NullPointerException`.
          switch (event.a) {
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
          // Kind 5 has no branch, so a rule with no target is still added, just with no target
          // set.
          switch (eventKind) {
            case 1:
              MessageWithCount conditionList =
                  event.a == 4
                      ? (MessageWithCount) event.b
                      : MessageWithCount.DEFAULT_INSTANCE;
              MessageBuilder criteriaBuilder =
                  TargetingRuleProto.defaultInstance.toBuilder();
              int count2 = conditionList.b;
              criteriaBuilder.mutate();
              TargetingRuleProto packetHeader = (TargetingRuleProto) criteriaBuilder.instance();
              packetHeader.b = count2;

              PageList messages3 = conditionList.a;
              // When the target has no page list, the targeting rule carries only its count `b`.
              if (messages3 != null) {
                ConditionListProto criteriaList =
                    buildConditionList(messages3);
                criteriaBuilder.mutate();
                TargetingRuleProto group = (TargetingRuleProto) criteriaBuilder.instance();
                criteriaList.getClass();
                group.a = criteriaList;
              }

              eventBuilder.mutate();
              EventMessage eventMessage9 = (EventMessage) eventBuilder.instance();
              TargetingRuleProto headers = (TargetingRuleProto) criteriaBuilder.build();
              headers.getClass();
              eventMessage9.b = headers;
              eventMessage9.a = 4;
              break;
            case 2:
              TriggerMessage header4 =
                  event.a == 5
                      ? (TriggerMessage) event.b
                      : TriggerMessage.defaultInstance;
              MessageBuilder triggerInfoBuilder =
                  WrapperMessage.DEFAULT_INSTANCE.toBuilder();
              // As above, a missing page list leaves the wrapper empty rather than failing.
              PageList pages = header4.a;
              if (pages != null) {
                ConditionListProto conditionListProto =
                    buildConditionList(pages);
                triggerInfoBuilder.mutate();
                WrapperMessage counterValue = (WrapperMessage) triggerInfoBuilder.instance();
                conditionListProto.getClass();
                counterValue.a = conditionListProto;
              }

              eventBuilder.mutate();
              EventMessage messages4 = (EventMessage) eventBuilder.instance();
              WrapperMessage info1 = (WrapperMessage) triggerInfoBuilder.build();
              info1.getClass();
              messages4.b = info1;
              messages4.a = 5;
              break;
            case 3:
              ParamsMessage job2 =
                  event.a == 6
                      ? (ParamsMessage) event.b
                      : ParamsMessage.defaultInstance;

              MessageBuilder headerBuilder = RangeMessage.DEFAULT_INSTANCE.toBuilder();
              int count3 = job2.a;
              headerBuilder.mutate();
              RangeMessage range = (RangeMessage) headerBuilder.instance();
              range.a = count3;

              int total = job2.b;
              headerBuilder.mutate();
              RangeMessage range1 = (RangeMessage) headerBuilder.instance();
              range1.b = total;

              String host = job2.d;
              headerBuilder.mutate();
              RangeMessage rangeMessage2 = (RangeMessage) headerBuilder.instance();
              host.getClass();
              rangeMessage2.d = host;

              String name = job2.e;
              headerBuilder.mutate();
              RangeMessage rangeMessage3 = (RangeMessage) headerBuilder.instance();
              name.getClass();
              rangeMessage3.e = name;

              // Sample ids are copied only when there are any, which leaves the list untouched
              // otherwise.
              if (job2.c.size() > 0) {
                IntList samples = job2.c;
                headerBuilder.mutate();
                RangeMessage sampledRange = (RangeMessage) headerBuilder.instance();
                if (!sampledRange.c.isModifiable()) {
                  sampledRange.c = MessageBuilder.mutableCopy(sampledRange.c);
                }
                sampledRange.c.addAll(samples);
              }

              eventBuilder.mutate();
              EventMessage eventMessage4 = (EventMessage) eventBuilder.instance();
              RangeMessage results2 = (RangeMessage) headerBuilder.build();
              results2.getClass();
              eventMessage4.b = results2;
              eventMessage4.a = 6;
              break;
            case 4:
              // Both strings of the pair are required; either being null throws before the event
              // is added.
              StringRuleMessage logEvent =
                  event.a == 7
                      ? (StringRuleMessage) event.b
                      : StringRuleMessage.defaultInstance;

              MessageBuilder pairBuilder = PairMessage.DEFAULT_INSTANCE.toBuilder();
              String key2 = logEvent.a;
              pairBuilder.mutate();
              PairMessage packet = (PairMessage) pairBuilder.instance();
              key2.getClass();
              packet.a = key2;

              String value2 = logEvent.b;
              pairBuilder.mutate();
              PairMessage pairMessage1 = (PairMessage) pairBuilder.instance();
              value2.getClass();
              pairMessage1.b = value2;

              eventBuilder.mutate();
              EventMessage details = (EventMessage) eventBuilder.instance();
              PairMessage value3 = (PairMessage) pairBuilder.build();
              value3.getClass();
              details.b = value3;
              details.a = 7;
              break;
          }
          wrapperBuilder.mutate();
          RequestMessage entry2 = (RequestMessage) wrapperBuilder.instance();
          EventMessage message5 = (EventMessage) eventBuilder.build();
          message5.getClass();

          if (!entry2.e.isModifiable()) {
            entry2.e = MessageBuilder.mutableCopy(entry2.e);
          }
          entry2.e.add(message5);
        }
      }
      if (config.f.size() > 0) {
        // Each int of `config.f` is appended in order to the request's `f` list.
        for (int count : config.f) {
          RequestMessage messages5 = (RequestMessage) wrapperBuilder.instance();

          if (!messages5.f.isModifiable()) {
            messages5.f = MessageBuilder.mutableCopy(messages5.f);
          }
          messages5.f.addInt(count);
        }
      }
      descriptorBuilder.mutate();
      ServiceDescriptor descriptor = (ServiceDescriptor) descriptorBuilder.instance();
      RequestMessage configPacket = (RequestMessage) wrapperBuilder.build();
      configPacket.getClass();
      descriptor.config = configPacket;
    }
    // Each status string becomes a code, and unknown strings become 2. After the shift by 2 below,
    // the stored values are: unknown 0, `BACKEND_TIMEOUT` 1, `FAILED_TO_FETCH_SURVEY` 2,
    // `NO_AVAILABLE_SURVEY` 3, `TRIGGER_ID_NOT_SET` 4 and the last named string 5.
    if (req.d.size() > 0) {
      for (String kind : req.d) {
        int errorCode = 0;
        // A null string in `req.d` makes this string switch throw `NullPointerException`.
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
    // The envelope's `a`/`c` values 2 and 4 record which message sits in `b` and in `d`. Both are
    // set on the same builder, so the envelope carries the request and the descriptor together.
    MessageBuilder requestBuilder = Envelope2.DEFAULT_INSTANCE.toBuilder();
    requestBuilder.mutate();
    Envelope2 envelopeBuilder = (Envelope2) requestBuilder.instance();
    SurveyRequestProto information = (SurveyRequestProto) responseWrapperBuilder.build();
    information.getClass();
    envelopeBuilder.b = information;
    envelopeBuilder.a = 2;
    requestBuilder.mutate();
    Envelope2 request = (Envelope2) requestBuilder.instance();
    ServiceDescriptor descriptor2 = (ServiceDescriptor) descriptorBuilder.build();
    descriptor2.getClass();
    request.d = descriptor2;
    request.c = 4;
    Envelope2 build = (Envelope2) requestBuilder.build();

    // The callback and tag come from the caller's options; the context and message are passed
    // through unchanged.
    client.send(
        build,
        options.getCallback(),
        options.getTag(),
        context,
        msg);
  }

  /**
   * Reports a `Dimensions` with `a` 0 and `b` taken from `ErrorCodes.of(6)`; nothing is sent when
   * the gate is off.
   */
  public static void reportSurveyPrompted(
      SurveyOptions options, Context context, String msg) {
    if (!SurveyGate.enabled(DeviceInfoUtil.get(SurveyGate.context))) return;
    SurveyClient client = SurveyClient.get();
    MessageBuilder metricsBuilder = Dimensions.defaultInstance.toBuilder();
    metricsBuilder.mutate();
    Dimensions dimensions = (Dimensions) metricsBuilder.instance();
    dimensions.a = 0;
    metricsBuilder.mutate();
    ((Dimensions) metricsBuilder.instance()).b = ErrorCodes.of(6);
    Dimensions report = (Dimensions) metricsBuilder.build();
    client.report(
        report,
        options.getCallback(),
        options.getTag(),
        context,
        msg);
  }

  /**
   * Same as the report above except for the value passed to `ErrorCodes.of`, here 8.
   */
  public static void reportSurveyDismissed(
      SurveyOptions options, Context context, String msg) {
    if (!SurveyGate.enabled(DeviceInfoUtil.get(SurveyGate.context))) return;
    SurveyClient client = SurveyClient.get();
    MessageBuilder metricsBuilder = Dimensions.defaultInstance.toBuilder();
    metricsBuilder.mutate();
    Dimensions report = (Dimensions) metricsBuilder.instance();
    report.a = 0;
    metricsBuilder.mutate();
    ((Dimensions) metricsBuilder.instance()).b = ErrorCodes.of(8);
    Dimensions fields = (Dimensions) metricsBuilder.build();
    client.report(
        fields,
        options.getCallback(),
        options.getTag(),
        context,
        msg);
  }

  /**
   * Same report shape again, with the value 7 passed to `ErrorCodes.of`.
   */
  public static void reportSurveyError(
      SurveyOptions options, Context context, String msg) {
    if (!SurveyGate.enabled(DeviceInfoUtil.get(SurveyGate.context))) return;
    SurveyClient client = SurveyClient.get();
    MessageBuilder metricsBuilder = Dimensions.defaultInstance.toBuilder();
    metricsBuilder.mutate();
    Dimensions dimensions = (Dimensions) metricsBuilder.instance();
    dimensions.a = 0;
    metricsBuilder.mutate();
    ((Dimensions) metricsBuilder.instance()).b = ErrorCodes.of(7);
    Dimensions fields = (Dimensions) metricsBuilder.build();
    client.report(
        fields,
        options.getCallback(),
        options.getTag(),
        context,
        msg);
  }

  /**
   * Returns a distinct `String` object with the same characters; null input throws
   * `NullPointerException`.
   */
  private static String copyString(String value) {
    return new String(value);
  }

  // Overrides are only read on eng or userdebug builds signed with dev or test keys.
  public static EventSink<SnapshotSource> readHermeticOverrides(Context context) {
    String buildType = Build.TYPE;
    String buildTags = Build.TAGS;
    // Either condition failing returns absent. For example, a "user" build with "dev-keys" is
    // rejected, as is a "userdebug" build with "release-keys".
    if (!buildType.equals("eng") && !buildType.equals("userdebug")
        || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
      return (EventSink<SnapshotSource>) (EventSink) Absent.INSTANCE;
    }
    // Switches to device-protected storage when direct boot is supported and the context is not
    // already device-protected, so the lookup always resolves the same storage area.
    Context deviceContext = TextUtils2.isDirectBootSupported()
            && !context.isDeviceProtectedStorage()
        ? context.createDeviceProtectedStorageContext()
        : context;

    // The previous thread policy is captured here and restored in the `finally` block, whether the
    // method returns a value or throws.
    StrictMode.ThreadPolicy policy =
        StrictMode.allowThreadDiskReads();

    EventSink initDir;
    try {
      StrictMode.allowThreadDiskWrites();
      File overridesDir;
      try {
        // `getDir` returns a private app directory, creating it if needed; a runtime failure is
        // logged and treated as though the file were absent.
        overridesDir = new File(
            deviceContext.getDir("phenotype_hermetic", 0),
            "overrides.txt");
      } catch (RuntimeException error) {
        Log.e("HermeticFileOverrides", "no data dir", error);
        overridesDir = null;
      }
      // A missing file gives absent, not an empty snapshot.
      if (overridesDir != null && overridesDir.exists()) {
        initDir = EventSink.of(overridesDir);
      } else {
        initDir = Absent.INSTANCE;
      }
      EventSink snapshotSources;
      if (initDir.isPresent()) {
        File dir = (File) initDir.get();
        // The try-with-resources closes the reader even when a line fails to parse or reading
        // throws.
        try (BufferedReader reader =
            new BufferedReader(
                new InputStreamReader(new FileInputStream(dir)))) {
          Map<String, Map<String, String>> packageProps = new HashMap<>();
          Map<String, String> cache = new HashMap<>();
          String line;
          while ((line = reader.readLine()) != null) {
            // Splitting with limit 3 keeps any further spaces inside the value. For example, "p
            // a%20b x y" yields package "p", name "a b" after decoding and value "x y". A line
            // with fewer than three parts is logged and skipped.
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
            String name = Uri.decode(copyString(parts[1]));
            // Decoded values are cached by their raw encoded text, so a repeated value is decoded
            // once; only values shorter than 1024 characters are stored in the cache.
            String saved = cache.get(parts[2]);
            if (saved == null) {
              String encoded = copyString(parts[2]);
              saved = Uri.decode(encoded);
              if (saved.length() < 1024 || saved == encoded) {
                cache.put(encoded, saved);
              }
            }
            // Entries are grouped per package; a later line with the same package and name
            // overwrites the earlier value.
            Map<String, String> props =
                packageProps.get(packageName);
            if (props == null) {
              props = new HashMap<>();
              packageProps.put(packageName, props);
            }
            props.put(name, saved);
          }
          String.valueOf(String.valueOf(dir)).length();
          // The snapshot wraps the full package → name → value map built from every valid line.
          snapshotSources = EventSink.of(
              new SnapshotSource(packageProps));
        } catch (IOException error) {
          // Read errors are rethrown unchecked, so callers see a `RuntimeException` rather than an
          // absent result.
          throw new RuntimeException(error);
        }

      } else {
        snapshotSources = Absent.INSTANCE;
      }

      return snapshotSources;
    } finally {
      StrictMode.setThreadPolicy(policy);
    }
  }
}
