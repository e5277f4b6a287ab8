package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** One key of a keyset: its data, its status, its id and the prefix type of what it makes. */
public final class KeyEntry extends GeneratedMessageLite<KeyEntry, MessageBuilder<KeyEntry>> implements MessageLiteOrBuilder {
   public static final KeyEntry DEFAULT_INSTANCE;
   private static volatile Parser<KeyEntry> parser;
   private byte memoizedIsInitialized = (byte)2;
   public KeyDataProto keyData;
   public int status;
   public int keyId;
   public int outputPrefixType;

   static {
      KeyEntry defaultInstance = new KeyEntry();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(KeyEntry.class, defaultInstance);
   }

   private KeyEntry() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
         return null;
      case 2:
         Object[] objects = new Object[]{"keyData", "status", "keyId", "outputPrefixType"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\f\u0003\u000b\u0004\f", objects);
      case 3:
         return new KeyEntry();
      case 4:
         return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<KeyEntry> result = parser;
         if (result == null) {
            synchronized(KeyEntry.class) {
               result = parser;
               if (result == null) {
                  result = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  parser = result;
               }
            }
         }
         return result;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
