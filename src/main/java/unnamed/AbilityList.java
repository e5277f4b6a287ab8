package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AbilityList extends GeneratedMessageLite<AbilityList, MessageBuilder<AbilityList>> implements MessageLiteOrBuilder {
   public static final AbilityList DEFAULT_INSTANCE;
   private static volatile Parser<AbilityList> parser;
   private byte memoizedIsInitialized = (byte)2;
   // Looked up by name through the message info in dynamicMethod.
   public ProtobufList<AbilityItem> a = emptyProtobufList();

   static {
      AbilityList defaultInstance = new AbilityList();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AbilityList.class, defaultInstance);
   }

   private AbilityList() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      MethodToInvoke unusedMethod = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         byte initialized;
         if (arg0 == null) {
            initialized = 0;
         } else {
            initialized = 1;
         }

         this.memoizedIsInitialized = (byte)initialized;
         return null;
      case 2:
         Object[] objects = new Object[]{"a", AbilityItem.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001Л", objects);
      case 3:
         return new AbilityList();
      case 4:
         return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser result = parser;
         if (result == null) {
            synchronized(AbilityList.class) {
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
