package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A template of new keys: the type URL of their key manager, its parameters and the prefix type of what they make. */
public final class KeyTemplateProto extends GeneratedMessageLite<KeyTemplateProto, MessageBuilder<KeyTemplateProto>> implements MessageLiteOrBuilder {
   public static final KeyTemplateProto DEFAULT_INSTANCE;
   private static volatile Parser<KeyTemplateProto> parser;
   private byte memoizedIsInitialized = (byte)2;
   public String typeUrl = "";
   public ByteString value = ByteString.EMPTY;
   public int outputPrefixType;

   static {
      KeyTemplateProto defaultInstance = new KeyTemplateProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(KeyTemplateProto.class, defaultInstance);
   }

   private KeyTemplateProto() {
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
         Object[] objects = new Object[]{"typeUrl", "value", "outputPrefixType"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\n\u0003\f", objects);
      case 3:
         return new KeyTemplateProto();
      case 4:
         return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<KeyTemplateProto> result = parser;
         if (result == null) {
            synchronized(KeyTemplateProto.class) {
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
