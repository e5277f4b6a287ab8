package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AbilityItem extends GeneratedMessageLite<AbilityItem, MessageBuilder<AbilityItem>> implements MessageLiteOrBuilder {
   public static final AbilityItem DEFAULT_INSTANCE;
   private static volatile Parser<AbilityItem> parser;
   private byte memoizedIsInitialized = (byte)2;
   // Looked up by name through the message info in dynamicMethod.
   public AbilityPayload a;

   static {
      AbilityItem defaultInstance = new AbilityItem();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AbilityItem.class, defaultInstance);
   }

   private AbilityItem() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      MethodToInvoke unusedMethod = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         byte initialized;
         if (arg0 != null) {
            initialized = 1;
         } else {
            initialized = 0;
         }

         this.memoizedIsInitialized = (byte)initialized;
         return null;
      case 2:
         Object[] objects = new Object[]{"a"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0003\u0003\u0001\u0000\u0000\u0001\u0003\u0409", objects);
      case 3:
         return new AbilityItem();
      case 4:
         return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser result = parser;
         if (result == null) {
            synchronized(AbilityItem.class) {
               result = parser;
               if (result == null) {
                  result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
