package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** An EC private key of the hybrid scheme, PKCS#8 encoded, with its public key. */
public final class PrivateKeyProto extends GeneratedMessageLite<PrivateKeyProto, MessageBuilder<PrivateKeyProto>> implements MessageLiteOrBuilder {
   public static final PrivateKeyProto DEFAULT_INSTANCE;
   private static volatile Parser<PrivateKeyProto> parser;
   private byte memoizedIsInitialized = (byte)2;
   public PublicKeyProto publicKey;
   public ByteString encoded = ByteString.EMPTY;

   static {
      PrivateKeyProto defaultInstance = new PrivateKeyProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PrivateKeyProto.class, defaultInstance);
   }

   private PrivateKeyProto() {
   }

   public static PrivateKeyProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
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
         Object[] objects = new Object[]{"publicKey", "encoded"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\n", objects);
      case 3:
         return new PrivateKeyProto();
      case 4:
         return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<PrivateKeyProto> result = parser;
         if (result == null) {
            synchronized(PrivateKeyProto.class) {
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
