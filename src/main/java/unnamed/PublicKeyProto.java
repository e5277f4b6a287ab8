package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** An EC public key of the hybrid scheme, X.509 encoded. */
public final class PublicKeyProto extends GeneratedMessageLite<PublicKeyProto, MessageBuilder<PublicKeyProto>> implements MessageLiteOrBuilder {
   public static final PublicKeyProto DEFAULT_INSTANCE;
   private static volatile Parser<PublicKeyProto> parser;
   private byte memoizedIsInitialized = (byte)2;
   public ByteString encoded = ByteString.EMPTY;

   static {
      PublicKeyProto defaultInstance = new PublicKeyProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PublicKeyProto.class, defaultInstance);
   }

   private PublicKeyProto() {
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
         Object[] objects = new Object[]{"encoded"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", objects);
      case 3:
         return new PublicKeyProto();
      case 4:
         return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<PublicKeyProto> result = parser;
         if (result == null) {
            synchronized(PublicKeyProto.class) {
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
