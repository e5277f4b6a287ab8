package unnamed;

/**
 * Builds consent audit messages and passes them to an AuditSink. Each kind of record differs in
 * its value case and its span code.
 */
public final class ConsentRecorder {
  public static final String logTag = ConsentRecorder.class.getSimpleName();

  /**
   * Builds the consent group: title, zero-based level and, when targets are given, an id list of
   * the first two targets. A null name throws NullPointerException. A non-null targets array
   * shorter than two throws ArrayIndexOutOfBoundsException.
   */
  public static TitledGroup buildConsentRecord(int consentLevelCode, int[] consentTargets, String consentDisplayName) {
    MessageBuilder builder = TitledGroup.DEFAULT_INSTANCE.toBuilder();
    builder.mutate();
    TitledGroup group = (TitledGroup) builder.instance();
    if (consentDisplayName == null) {
      throw new NullPointerException();
    } else {
      // Each field write is paired with its presence bit in id: 2 for title, 1 for count, 8 for
      // group.
      group.id |= 2;
      group.title = consentDisplayName;
      // copyOnWrite may replace the builder's instance, so the instance is read again before every
      // write.
      builder.mutate();
      group = (TitledGroup) builder.instance();
      // The level code is stored zero-based.
      group.count = consentLevelCode - 1;
      group.id |= 1;
      // With no targets the record carries only the title and the level.
      if (consentTargets == null) {
        return (TitledGroup) builder.build();
      } else {
        MessageBuilder entitiesList = IdList.DEFAULT_INSTANCE.toBuilder();
        // Only the first two targets are recorded.
        for (int i = 0; i < 2; i++) {
          entitiesList.addId(consentTargets[i]);
        }
        MessageBuilder permissions = ItemGroup.DEFAULT_INSTANCE.toBuilder();
        IdList list = (IdList) entitiesList.build();
        permissions.mutate();
        ItemGroup i = (ItemGroup) permissions.instance();
        if (list == null) {
          throw new NullPointerException();
        } else {
          i.ids = list;
          // Bit 1024 marks ids as set.
          i.id |= 1024;
          ItemGroup permissionGroup = (ItemGroup) permissions.build();
          builder.mutate();
          group = (TitledGroup) builder.instance();
          if (permissionGroup == null) {
            throw new NullPointerException();
          } else {
            group.group = permissionGroup;
            group.id |= 8;
            return (TitledGroup) builder.build();
          }
        }
      }
    }
  }

  /**
   * Sends a location consent record. consentTargets must be non-null and hold at least two
   * entries. The group is built inline here, and besides what buildConsentRecord sets it also
   * carries the help link label.
   */
  public static void recordLocationConsent(AuditSink auditSink, int consentLevelCode, boolean consentState, int[] consentTargets, String consentDisplayName, AuditCallback callback) {
    FileLogger.logDebug(logTag, "Recording Location Consent");
    // The audit entry is attributed to the current account's email.
    String userEmail = GearConfigManager.instance.appComponent.accountStore.getCurrentAccount().getEmail();

    MessageBuilder indexedRect = IndexedRect.DEFAULT_INSTANCE.toBuilder();
    indexedRect.mutate();
    IndexedRect rect = (IndexedRect) indexedRect.instance();
    // Bit 1 marks enabled and bit 2 marks rect.
    rect.index |= 1;
    rect.enabled = consentState;

    MessageBuilder rectSize = SizeInfo.DEFAULT_INSTANCE.toBuilder();
    rectSize.mutate();
    SizeInfo info = (SizeInfo) rectSize.instance();
    // The size always records 1 here, whereas the notification and music records encode the
    // consent state in it.
    info.height = 1;
    info.width |= 1;
    indexedRect.mutate();
    rect = (IndexedRect) indexedRect.instance();
    SizeInfo size = (SizeInfo) rectSize.build();
    if (size == null) {
      throw new NullPointerException();
    } else {
      rect.rect = size;
      rect.index |= 2;
      IndexedRect indexedRectValue = (IndexedRect) indexedRect.build();

      MessageBuilder union = ValueUnion.DEFAULT_INSTANCE.toBuilder();
      union.mutate();
      ValueUnion valueUnion = (ValueUnion) union.instance();
      if (indexedRectValue == null) {
        throw new NullPointerException();
      } else {
        // Value case 1 holds the location consent.
        valueUnion.value = indexedRectValue;
        valueUnion.valueCase = 1;

        MessageBuilder locatedValue = LocatedValue.DEFAULT_INSTANCE.toBuilder();
        ValueUnion value = (ValueUnion) union.build();
        locatedValue.mutate();
        LocatedValue located = (LocatedValue) locatedValue.instance();
        if (value == null) {
          throw new NullPointerException();
        } else {
          located.location = value;
          // Bit 24 (16777216) marks location as set.
          located.x |= 16777216;
          LocatedValue locatedResult = (LocatedValue) locatedValue.build();

          MessageBuilder spanInfo = SpanInfo.DEFAULT_INSTANCE.toBuilder();
          spanInfo.mutate();
          SpanInfo origin = (SpanInfo) spanInfo.instance();
          // Span code 195 tags location consent; music track uses 196 and notification uses 197.
          origin.height = 195;
          origin.width |= 1;
          spanInfo.mutate();
          origin = (SpanInfo) spanInfo.instance();
          LocatedValue generatedMessageLite = locatedResult;
          if (generatedMessageLite == null) {
            throw new NullPointerException();
          } else {
            origin.origin = generatedMessageLite;
            origin.width |= 2;
            SpanInfo consentEvent = (SpanInfo) spanInfo.build();

            MessageBuilder namedItem = NamedItem.DEFAULT_INSTANCE.toBuilder();
            namedItem.mutate();
            NamedItem item = (NamedItem) namedItem.instance();
            item.id |= 1;
            item.name = "https://support.google.com/jacquard/answer/9001262";
            NamedItem helpLink = (NamedItem) namedItem.build();

            MessageBuilder labeledItem = LabeledItem.DEFAULT_INSTANCE.toBuilder();
            labeledItem.mutate();
            LabeledItem labelEntry = (LabeledItem) labeledItem.instance();
            if (helpLink == null) {
              throw new NullPointerException();
            } else {
              labelEntry.label = helpLink;
              labelEntry.id |= 1;
              LabeledItem labeled = (LabeledItem) labeledItem.build();

              MessageBuilder list = IdList.DEFAULT_INSTANCE.toBuilder();
              int targetsSize = consentTargets.length;
              for (int i = 0; i < 2; i++) {
                list.addId(consentTargets[i]);
              }

              MessageBuilder itemGroup = ItemGroup.DEFAULT_INSTANCE.toBuilder();
              itemGroup.mutate();
              ItemGroup permissionGroup = (ItemGroup) itemGroup.instance();
              if (labeled == null) {
                throw new NullPointerException();
              } else {
                permissionGroup.label = labeled;
                // Bit 262144 marks label as set.
                permissionGroup.id |= 262144;
                IdList ids = (IdList) list.build();
                itemGroup.mutate();
                permissionGroup = (ItemGroup) itemGroup.instance();
                if (ids == null) {
                  throw new NullPointerException();
                } else {
                  permissionGroup.ids = ids;
                  permissionGroup.id |= 1024;
                  permissionGroup = (ItemGroup) itemGroup.build();

                  MessageBuilder permissions = TitledGroup.DEFAULT_INSTANCE.toBuilder();
                  permissions.mutate();
                  TitledGroup group = (TitledGroup) permissions.instance();
                  if (consentDisplayName == null) {
                    throw new NullPointerException();
                  } else {
                    group.id |= 2;
                    group.title = consentDisplayName;
                    permissions.mutate();
                    group = (TitledGroup) permissions.instance();
                    // The level is zero-based, as in buildConsentRecord; for example, code 1 is
                    // stored as 0.
                    group.count = consentLevelCode - 1;
                    group.id |= 1;

                    permissions.mutate();
                    group = (TitledGroup) permissions.instance();
                    if (permissionGroup == null) {
                      throw new NullPointerException();
                    } else {
                      group.group = permissionGroup;
                      group.id |= 8;

                      // The callback goes to the sink; this method never invokes it itself.
                      auditSink.logAudit(userEmail, consentEvent, (TitledGroup) permissions.build(), callback);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Sends a notification consent record with value case 3 and span code 197. The group comes from
   * buildConsentRecord, so null targets are accepted.
   */
  public static final void recordNotificationConsent(AuditSink auditSink, int consentLevelCode, boolean consentState, int[] consentTargets, String consentDisplayName, AuditCallback callback) {
    int consentCode;
    SizeInfo sizeInfo;
    FileLogger.logDebug(logTag, "Recording Notification Consent");
    String userEmail = GearConfigManager.instance.appComponent.accountStore.getCurrentAccount().getEmail();

    MessageBuilder notificationBuilder = NotificationConsentInfo.DEFAULT_INSTANCE.toBuilder();
    MessageBuilder sizeBuilder = SizeInfo.DEFAULT_INSTANCE.toBuilder();
    // Stored as 1 when granted and 2 when denied.
    if (true == consentState) {
      consentCode = 2;
    } else {
      consentCode = 3;
    }
    sizeBuilder.mutate();
    sizeInfo = (SizeInfo) sizeBuilder.instance();
    sizeInfo.height = consentCode - 1;
    // Bit 1 of width marks height as set.
    sizeInfo.width |= 1;
    notificationBuilder.mutate();
    NotificationConsentInfo notification = (NotificationConsentInfo) notificationBuilder.instance();
    SizeInfo size = (SizeInfo) sizeBuilder.build();
    if (size == null) {
      throw new NullPointerException();
    } else {
      notification.rect = size;
      // Bit 1 marks rect as set.
      notification.id |= 1;
      NotificationConsentInfo notificationValue = (NotificationConsentInfo) notificationBuilder.build();

      MessageBuilder union = ValueUnion.DEFAULT_INSTANCE.toBuilder();
      union.mutate();
      ValueUnion valueUnion = (ValueUnion) union.instance();
      if (notificationValue == null) {
        throw new NullPointerException();
      } else {
        // Value case 3 holds the notification consent.
        valueUnion.value = notificationValue;
        valueUnion.valueCase = 3;

        MessageBuilder locatedValue = LocatedValue.DEFAULT_INSTANCE.toBuilder();
        ValueUnion value = (ValueUnion) union.build();
        locatedValue.mutate();
        LocatedValue located = (LocatedValue) locatedValue.instance();
        if (value == null) {
          throw new NullPointerException();
        } else {
          located.location = value;
          // Bit 24 (16777216) marks location as set.
          located.x |= 16777216;
          LocatedValue locatedResult = (LocatedValue) locatedValue.build();

          MessageBuilder spanInfo = SpanInfo.DEFAULT_INSTANCE.toBuilder();
          spanInfo.mutate();
          SpanInfo span = (SpanInfo) spanInfo.instance();
          span.height = 197;
          span.width |= 1;
          spanInfo.mutate();
          span = (SpanInfo) spanInfo.instance();
          if (locatedResult == null) {
            throw new NullPointerException();
          } else {
            span.origin = locatedResult;
            span.width |= 2;

            auditSink.logAudit(userEmail, (SpanInfo) spanInfo.build(),
                buildConsentRecord(consentLevelCode, consentTargets, consentDisplayName), callback);
          }
        }
      }
    }
  }

  /**
   * Works like recordNotificationConsent but uses value case 2 and span code 196. It is an
   * instance method, yet it reads no instance state.
   */
  public final void recordMusicTrackConsent(AuditSink auditSink, int consentLevelCode, boolean consentState, int[] consentTargets, String consentDisplayName, AuditCallback callback) {
    String logTag;
    int consentCode;
    SizeInfo sizeInfo;
    logTag = ConsentRecorder.logTag;
    FileLogger.logDebug(logTag, "Recording Music Track Consent");
    String userEmail = GearConfigManager.instance.appComponent.accountStore.getCurrentAccount().getEmail();

    MessageBuilder rectABuilder = RectInfoA.DEFAULT_INSTANCE.toBuilder();
    MessageBuilder sizeBuilder = SizeInfo.DEFAULT_INSTANCE.toBuilder();
    // Stored as 1 when granted and 2 when denied.
    if (true == consentState) {
      consentCode = 2;
    } else {
      consentCode = 3;
    }
    sizeBuilder.mutate();
    sizeInfo = (SizeInfo) sizeBuilder.instance();
    sizeInfo.height = consentCode - 1;
    sizeInfo.width |= 1;
    rectABuilder.mutate();
    RectInfoA rectA = (RectInfoA) rectABuilder.instance();
    SizeInfo size = (SizeInfo) sizeBuilder.build();
    if (size == null) {
      throw new NullPointerException();
    } else {
      rectA.rect = size;
      // Bit 1 marks rect as set.
      rectA.id |= 1;
      RectInfoA rectAValue = (RectInfoA) rectABuilder.build();

      MessageBuilder union = ValueUnion.DEFAULT_INSTANCE.toBuilder();
      union.mutate();
      ValueUnion valueUnion = (ValueUnion) union.instance();
      if (rectAValue == null) {
        throw new NullPointerException();
      } else {
        // Value case 2 holds the music track consent.
        valueUnion.value = rectAValue;
        valueUnion.valueCase = 2;

        MessageBuilder locatedValue = LocatedValue.DEFAULT_INSTANCE.toBuilder();
        ValueUnion value = (ValueUnion) union.build();
        locatedValue.mutate();
        LocatedValue located = (LocatedValue) locatedValue.instance();
        if (value == null) {
          throw new NullPointerException();
        } else {
          located.location = value;
          located.x |= 16777216;
          LocatedValue locatedResult = (LocatedValue) locatedValue.build();

          MessageBuilder spanInfo = SpanInfo.DEFAULT_INSTANCE.toBuilder();
          spanInfo.mutate();
          SpanInfo span = (SpanInfo) spanInfo.instance();
          span.height = 196;
          span.width |= 1;
          spanInfo.mutate();
          span = (SpanInfo) spanInfo.instance();
          LocatedValue generatedMessageLite = locatedResult;
          if (generatedMessageLite == null) {
            throw new NullPointerException();
          } else {
            span.origin = generatedMessageLite;
            span.width |= 2;

            auditSink.logAudit(userEmail, (SpanInfo) spanInfo.build(),
                buildConsentRecord(consentLevelCode, consentTargets, consentDisplayName), callback);
          }
        }
      }
    }
  }

}
