/*
 * Records location, notification and music-track consent by building a chain of nested messages
 * and passing them, with the current session's email, to AuditSink.logAudit. Each record method
 * wraps a state value in a small per-kind message and places it in a ValueUnion under a
 * kind-specific case number. That union is wrapped in a LocatedValue and then in a SpanInfo
 * carrying a kind-specific code. The third argument to logAudit is a TitledGroup holding the
 * display name, the zero-based level and target ids. buildConsentRecord makes that group for the
 * notification and music-track kinds, while recordLocationConsent builds its own copy with an
 * extra labeled item.
 */
package unnamed;

public final class ConsentRecorder {
  /**
   * Tag that each record method passes to FileLogger.logDebug.
   */
  public static final String logTag = ConsentRecorder.class.getSimpleName();

  /**
   * Builds the consent record passed to logAudit. It stores the display name, then
   * consentLevelCode - 1, and then, only when consentTargets is non-null, an item group whose id
   * list holds consentTargets[0] and consentTargets[1]. A null display name throws
   * NullPointerException before anything is stored. A null target array returns the group without
   * the item group. For example, level 2 with targets {7, 9} stores 1 and the ids 7 then 9.
   */
  public static TitledGroup buildConsentRecord(int consentLevelCode, int[] consentTargets, String consentDisplayName) {
    MessageBuilder builder = TitledGroup.defaultInstance.toBuilder();
    builder.mutate();
    TitledGroup group = (TitledGroup) builder.instance();
    if (consentDisplayName == null) {
      throw new NullPointerException();
    } else {
      // Each assignment is paired with its own flag bit OR-ed into the same field: 2 for the name,
      // 1 for the level, 8 for the item group and 1024 for the id list.
      group.a |= 2;
      group.c = consentDisplayName;
      // Each mutate() is followed by a fresh instance() call, so no write goes through a reference
      // taken before the latest mutate().
      builder.mutate();
      group = (TitledGroup) builder.instance();
      // The level code is stored zero-based.
      group.b = consentLevelCode - 1;
      group.a |= 1;
      if (consentTargets == null) {
        return (TitledGroup) builder.build();
      } else {
        // The loop below reads indexes 0 and 1 whatever the length, so a non-null array needs at
        // least two entries.
        MessageBuilder entitiesList = IdList.defaultInstance.toBuilder();
        // Only the first two targets are recorded.
        for (int i = 0; i < 2; i++) {
          entitiesList.mutate();
          ((IdList) entitiesList.instance()).addId(consentTargets[i]);
        }
        MessageBuilder permissions = ItemGroup.defaultInstance.toBuilder();
        IdList list = (IdList) entitiesList.build();
        permissions.mutate();
        ItemGroup i = (ItemGroup) permissions.instance();
        // Each built message is checked for null before it is stored, and a null throws
        // NullPointerException so nothing is returned.
        if (list == null) {
          throw new NullPointerException();
        } else {
          i.b = list;
          i.a |= 1024;
          ItemGroup permissionGroup = (ItemGroup) permissions.build();
          builder.mutate();
          group = (TitledGroup) builder.instance();
          if (permissionGroup == null) {
            throw new NullPointerException();
          } else {
            group.d = permissionGroup;
            group.a |= 8;
            return (TitledGroup) builder.build();
          }
        }
      }
    }
  }

  /**
   * Logs a location consent. The boolean consentState goes into an IndexedRect together with a
   * SizeInfo whose value is always 1, and the audit span uses code 195. Unlike buildConsentRecord,
   * the record built here also puts a LabeledItem wrapping a fixed help-link string into the item
   * group. That item group is always built, so consentTargets must be non-null with at least two
   * entries. A null consentDisplayName throws NullPointerException before logAudit is reached.
   */
  public static void recordLocationConsent(AuditSink auditSink, int consentLevelCode, boolean consentState, int[] consentTargets, String consentDisplayName, AuditCallback callback) {
    FileLogger.logDebug(logTag, "Recording Location Consent");
    // The email is read from the current session in GearConfigManager's data store before any
    // message is built.
    String userEmail = GearConfigManager.instance.dataStore.value.getSession().getEmail();

    MessageBuilder indexedRect = IndexedRect.defaultInstance.toBuilder();
    indexedRect.mutate();
    IndexedRect rect = (IndexedRect) indexedRect.instance();
    rect.a |= 1;
    rect.b = consentState;

    MessageBuilder rectSize = SizeInfo.defaultInstance.toBuilder();
    rectSize.mutate();
    SizeInfo info = (SizeInfo) rectSize.instance();
    // Fixed at 1 here, whereas the notification and music-track methods store 1 or 2 depending on
    // consentState.
    info.b = 1;
    info.a |= 1;
    indexedRect.mutate();
    rect = (IndexedRect) indexedRect.instance();
    SizeInfo size = (SizeInfo) rectSize.build();
    if (size == null) {
      throw new NullPointerException();
    } else {
      rect.c = size;
      rect.a |= 2;
      IndexedRect indexedRectValue = (IndexedRect) indexedRect.build();

      MessageBuilder union = ValueUnion.defaultInstance.toBuilder();
      union.mutate();
      ValueUnion valueUnion = (ValueUnion) union.instance();
      if (indexedRectValue == null) {
        throw new NullPointerException();
      } else {
        // Value case 1 holds the location consent.
        valueUnion.b = indexedRectValue;
        valueUnion.a = 1;

        MessageBuilder locatedValue = LocatedValue.defaultInstance.toBuilder();
        ValueUnion value = (ValueUnion) union.build();
        locatedValue.mutate();
        LocatedValue located = (LocatedValue) locatedValue.instance();
        if (value == null) {
          throw new NullPointerException();
        } else {
          located.b = value;
          // 16777216 is 1 << 24, and all three record methods set the same bit on their
          // LocatedValue.
          located.a |= 16777216;
          LocatedValue locatedResult = (LocatedValue) locatedValue.build();

          MessageBuilder spanInfo = SpanInfo.defaultInstance.toBuilder();
          spanInfo.mutate();
          SpanInfo origin = (SpanInfo) spanInfo.instance();
          // Code 195 is used only by this method. The music-track and notification methods use 196
          // and 197.
          origin.b = 195;
          origin.a |= 1;
          spanInfo.mutate();
          origin = (SpanInfo) spanInfo.instance();
          LocatedValue generatedMessageLite = locatedResult;
          if (generatedMessageLite == null) {
            throw new NullPointerException();
          } else {
            origin.c = generatedMessageLite;
            origin.a |= 2;
            SpanInfo consentEvent = (SpanInfo) spanInfo.build();

            MessageBuilder namedItem = NamedItem.defaultInstance.toBuilder();
            namedItem.mutate();
            NamedItem item = (NamedItem) namedItem.instance();
            item.a |= 1;
            item.b = "https://support.google.com/jacquard/answer/9001262";
            NamedItem helpLink = (NamedItem) namedItem.build();

            MessageBuilder labeledItem = LabeledItem.defaultInstance.toBuilder();
            labeledItem.mutate();
            LabeledItem labelEntry = (LabeledItem) labeledItem.instance();
            if (helpLink == null) {
              throw new NullPointerException();
            } else {
              labelEntry.b = helpLink;
              labelEntry.a |= 1;
              LabeledItem labeled = (LabeledItem) labeledItem.build();

              MessageBuilder list = IdList.defaultInstance.toBuilder();
              int targetsSize = consentTargets.length;
              // Reads consentTargets[0] and [1] unconditionally, so a shorter array throws
              // ArrayIndexOutOfBoundsException.
              for (int i = 0; i < 2; i++) {
                list.mutate();
                ((IdList) list.instance()).addId(consentTargets[i]);
              }

              MessageBuilder itemGroup = ItemGroup.defaultInstance.toBuilder();
              itemGroup.mutate();
              ItemGroup permissionGroup = (ItemGroup) itemGroup.instance();
              if (labeled == null) {
                throw new NullPointerException();
              } else {
                permissionGroup.c = labeled;
                // 262144 is 1 << 18 and goes with the labeled item. The 1024 below goes with the
                // id list, as in buildConsentRecord.
                permissionGroup.a |= 262144;
                IdList ids = (IdList) list.build();
                itemGroup.mutate();
                permissionGroup = (ItemGroup) itemGroup.instance();
                if (ids == null) {
                  throw new NullPointerException();
                } else {
                  permissionGroup.b = ids;
                  permissionGroup.a |= 1024;
                  permissionGroup = (ItemGroup) itemGroup.build();

                  MessageBuilder permissions = TitledGroup.defaultInstance.toBuilder();
                  permissions.mutate();
                  TitledGroup group = (TitledGroup) permissions.instance();
                  if (consentDisplayName == null) {
                    throw new NullPointerException();
                  } else {
                    group.a |= 2;
                    group.c = consentDisplayName;
                    permissions.mutate();
                    group = (TitledGroup) permissions.instance();
                    // Zero-based as in buildConsentRecord, so level 1 is stored as 0.
                    group.b = consentLevelCode - 1;
                    group.a |= 1;

                    permissions.mutate();
                    group = (TitledGroup) permissions.instance();
                    if (permissionGroup == null) {
                      throw new NullPointerException();
                    } else {
                      group.d = permissionGroup;
                      group.a |= 8;

                      // The email, the span event and the consent record go to logAudit, and
                      // callback is passed through unchanged.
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
   * Logs a notification consent. The granted or denied value goes into a SizeInfo inside a
   * RectInfoB, and the span code is 197. The consent record comes from buildConsentRecord, so a
   * null target array is accepted here. A null display name still throws NullPointerException, but
   * only after the span has been built.
   */
  public static final void recordNotificationConsent(AuditSink auditSink, int consentLevelCode, boolean consentState, int[] consentTargets, String consentDisplayName, AuditCallback callback) {
    int consentCode;
    SizeInfo sizeInfo;
    FileLogger.logDebug(logTag, "Recording Notification Consent");
    String userEmail = GearConfigManager.instance.dataStore.value.getSession().getEmail();

    MessageBuilder notificationBuilder = RectInfoB.defaultInstance.toBuilder();
    MessageBuilder sizeBuilder = SizeInfo.defaultInstance.toBuilder();
    // Stored as 1 when granted and 2 when denied.
    if (true == consentState) {
      // The stored value is consentCode - 1. For example, false gives 3 - 1 = 2.
      consentCode = 2;
    } else {
      consentCode = 3;
    }
    sizeBuilder.mutate();
    sizeInfo = (SizeInfo) sizeBuilder.instance();
    sizeInfo.b = consentCode - 1;
    sizeInfo.a |= 1;
    notificationBuilder.mutate();
    RectInfoB notification = (RectInfoB) notificationBuilder.instance();
    SizeInfo size = (SizeInfo) sizeBuilder.build();
    if (size == null) {
      throw new NullPointerException();
    } else {
      notification.b = size;
      notification.a |= 1;
      RectInfoB notificationValue = (RectInfoB) notificationBuilder.build();

      MessageBuilder union = ValueUnion.defaultInstance.toBuilder();
      union.mutate();
      ValueUnion valueUnion = (ValueUnion) union.instance();
      if (notificationValue == null) {
        throw new NullPointerException();
      } else {
        // Value case 3 holds the notification consent.
        valueUnion.b = notificationValue;
        valueUnion.a = 3;

        MessageBuilder locatedValue = LocatedValue.defaultInstance.toBuilder();
        ValueUnion value = (ValueUnion) union.build();
        locatedValue.mutate();
        LocatedValue located = (LocatedValue) locatedValue.instance();
        if (value == null) {
          throw new NullPointerException();
        } else {
          located.b = value;
          located.a |= 16777216;
          LocatedValue locatedResult = (LocatedValue) locatedValue.build();

          MessageBuilder spanInfo = SpanInfo.defaultInstance.toBuilder();
          spanInfo.mutate();
          SpanInfo span = (SpanInfo) spanInfo.instance();
          // Code 197 is used only for notification consent.
          span.b = 197;
          span.a |= 1;
          spanInfo.mutate();
          span = (SpanInfo) spanInfo.instance();
          if (locatedResult == null) {
            throw new NullPointerException();
          } else {
            span.c = locatedResult;
            span.a |= 2;

            // buildConsentRecord is evaluated as an argument, after the span is built and before
            // logAudit runs.
            auditSink.logAudit(userEmail, (SpanInfo) spanInfo.build(),
                buildConsentRecord(consentLevelCode, consentTargets, consentDisplayName), callback);
          }
        }
      }
    }
  }

  /**
   * Follows the same flow as recordNotificationConsent, but the state goes into a RectInfoA, the
   * union case is 2 and the span code is 196. It is an instance method while the other two record
   * methods are static, so callers need a ConsentRecorder object.
   */
  public final void recordMusicTrackConsent(AuditSink auditSink, int consentLevelCode, boolean consentState, int[] consentTargets, String consentDisplayName, AuditCallback callback) {
    String logTag;
    int consentCode;
    SizeInfo sizeInfo;
    // The local holds the same value as the static field of the same name.
    logTag = ConsentRecorder.logTag;
    FileLogger.logDebug(logTag, "Recording Music Track Consent");
    String userEmail = GearConfigManager.instance.dataStore.value.getSession().getEmail();

    MessageBuilder rectABuilder = RectInfoA.defaultInstance.toBuilder();
    MessageBuilder sizeBuilder = SizeInfo.defaultInstance.toBuilder();
    // Stored as 1 when granted and 2 when denied.
    if (true == consentState) {
      consentCode = 2;
    } else {
      consentCode = 3;
    }
    sizeBuilder.mutate();
    sizeInfo = (SizeInfo) sizeBuilder.instance();
    // Granted gives 2 - 1 = 1 and denied gives 3 - 1 = 2.
    sizeInfo.b = consentCode - 1;
    sizeInfo.a |= 1;
    rectABuilder.mutate();
    RectInfoA rectA = (RectInfoA) rectABuilder.instance();
    SizeInfo size = (SizeInfo) sizeBuilder.build();
    if (size == null) {
      throw new NullPointerException();
    } else {
      rectA.b = size;
      rectA.a |= 1;
      RectInfoA rectAValue = (RectInfoA) rectABuilder.build();

      MessageBuilder union = ValueUnion.defaultInstance.toBuilder();
      union.mutate();
      ValueUnion valueUnion = (ValueUnion) union.instance();
      if (rectAValue == null) {
        throw new NullPointerException();
      } else {
        // Value case 2 holds the music track consent.
        valueUnion.b = rectAValue;
        valueUnion.a = 2;

        MessageBuilder locatedValue = LocatedValue.defaultInstance.toBuilder();
        ValueUnion value = (ValueUnion) union.build();
        locatedValue.mutate();
        LocatedValue located = (LocatedValue) locatedValue.instance();
        if (value == null) {
          throw new NullPointerException();
        } else {
          located.b = value;
          located.a |= 16777216;
          LocatedValue locatedResult = (LocatedValue) locatedValue.build();

          MessageBuilder spanInfo = SpanInfo.defaultInstance.toBuilder();
          spanInfo.mutate();
          SpanInfo span = (SpanInfo) spanInfo.instance();
          span.b = 196;
          span.a |= 1;
          spanInfo.mutate();
          span = (SpanInfo) spanInfo.instance();
          LocatedValue generatedMessageLite = locatedResult;
          if (generatedMessageLite == null) {
            throw new NullPointerException();
          } else {
            span.c = generatedMessageLite;
            span.a |= 2;

            auditSink.logAudit(userEmail, (SpanInfo) spanInfo.build(),
                buildConsentRecord(consentLevelCode, consentTargets, consentDisplayName), callback);
          }
        }
      }
    }
  }

}
