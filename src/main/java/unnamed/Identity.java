package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Screen arguments. abilityId must be non-null for equals and hashCode. triggerEventUuid may be
 * null. It is also a protobuf-lite message with the string fields a to e; an instance whose
 * abilityId is null compares, hashes and prints as that message.
 */
public final class Identity extends GeneratedMessageLite<Identity, MessageBuilder<Identity>> implements MessageLiteOrBuilder {
    public String abilityId;
    public String triggerEventUuid;
    public boolean isFromCatalogScreen;

    public Identity() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this.abilityId == null) {
            return super.equals(obj);
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof Identity) {
            Identity identity = (Identity) obj;
            if (this.abilityId.equals(identity.abilityId)) {
                String str = this.triggerEventUuid;
                // A null triggerEventUuid equals only another null.
                if ((str == null ? identity.triggerEventUuid == null : str.equals(identity.triggerEventUuid)) && this.isFromCatalogScreen == identity.isFromCatalogScreen) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.abilityId == null) {
            return super.hashCode();
        }
        int hashCode = this.abilityId.hashCode();
        String str = this.triggerEventUuid;
        // Standard 1000003 multiply-xor chain. A null triggerEventUuid contributes 0, and the
        // boolean contributes 1231 or 1237.
        return ((((hashCode ^ 1000003) * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ (true != this.isFromCatalogScreen ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        if (this.abilityId == null) {
            return super.toString();
        }
        String abilityId = this.abilityId;
        String triggerEventUuid = this.triggerEventUuid;
        boolean isFromCatalogScreen = this.isFromCatalogScreen;
        // String.valueOf counts a null field as the 4 characters of "null", matching what append
        // writes.
        int length = String.valueOf(abilityId).length();
        int length2 = String.valueOf(triggerEventUuid).length();
        StringBuilder sb = new StringBuilder(length + 67 + length2);
        // The label reads "Arguments{...}", not the class name.
        sb.append("Arguments{abilityID=");
        sb.append(abilityId);
        sb.append(", triggerEventUUID=");
        sb.append(triggerEventUuid);
        sb.append(", isFromCatalogScreen=");
        sb.append(isFromCatalogScreen);
        sb.append("}");
        return sb.toString();
    }

    public Identity(String abilityId, String triggerEventUUID, boolean isFromCatalogScreen) {
        this.abilityId = abilityId;
        this.triggerEventUuid = triggerEventUUID;
        this.isFromCatalogScreen = isFromCatalogScreen;
    }

   private static volatile Parser<Identity> PARSER;
   public static final Identity defaultInstance = new Identity();
   public String a = "";
   public String b = "";
   public String c = "";
   public String d = "";
   public String e = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(Identity.class, defaultInstance);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      MethodToInvoke firstMethod = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            Object[] objects = {"a", "b", "c", "d", "e"};
            return newMessageInfo(defaultInstance,
                  "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208",
                  objects);
         }
         case 3:
            return new Identity();
         case 4:
            return new MessageBuilder<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (Identity.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<>(defaultInstance);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }
}
