package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A keyset: its keys and the id of the primary one, the key that new data is made with. */
public final class KeysetProto extends GeneratedMessageLite<KeysetProto, MessageBuilder<KeysetProto>> implements MessageLiteOrBuilder {
   public static final KeysetProto DEFAULT_INSTANCE;
   private static volatile Parser<KeysetProto> parser;
   private byte memoizedIsInitialized = (byte)2;
   public int primaryKeyId;
   public ProtobufList<KeyEntry> keys = emptyProtobufList();

   static {
      KeysetProto defaultInstance = new KeysetProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(KeysetProto.class, defaultInstance);
   }

   private KeysetProto() {
   }

   /** Adds key to the keys; the builder calls it on the message under construction. */
   final void addKey(KeyEntry key) {
      if (!keys.isModifiable()) {
         keys = MessageBuilder.mutableCopy(keys);
      }
      keys.add(key);
   }

   public static KeysetProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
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
         Object[] objects = new Object[]{"primaryKeyId", "keys", KeyEntry.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002\u001b", objects);
      case 3:
         return new KeysetProto();
      case 4:
         return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<KeysetProto> result = parser;
         if (result == null) {
            synchronized(KeysetProto.class) {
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
