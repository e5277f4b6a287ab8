package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The data of a key: the type URL of its key manager, the serialized key and the kind of key material. */
public final class KeyDataProto extends GeneratedMessageLite<KeyDataProto, MessageBuilder<KeyDataProto>> implements MessageLiteOrBuilder {
   public static final KeyDataProto DEFAULT_INSTANCE;
   private static volatile Parser<KeyDataProto> parser;
   private byte memoizedIsInitialized = (byte)2;
   public String typeUrl = "";
   public ByteString value = ByteString.EMPTY;
   public int keyMaterialType;

   static {
      KeyDataProto defaultInstance = new KeyDataProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(KeyDataProto.class, defaultInstance);
   }

   private KeyDataProto() {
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
         Object[] objects = new Object[]{"typeUrl", "value", "keyMaterialType"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\n\u0003\f", objects);
      case 3:
         return new KeyDataProto();
      case 4:
         return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<KeyDataProto> result = parser;
         if (result == null) {
            synchronized(KeyDataProto.class) {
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
