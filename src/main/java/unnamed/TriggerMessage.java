package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TriggerMessage extends GeneratedMessageLite<TriggerMessage, MessageBuilder<TriggerMessage>> implements MessageLiteOrBuilder {
   private static volatile Parser<TriggerMessage> PARSER;
   public static final TriggerMessage defaultInstance = new TriggerMessage();
   public PageList a;

   static {
      GeneratedMessageLite.registerDefaultInstance(TriggerMessage.class, defaultInstance);
   }

   private TriggerMessage() {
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
            Object[] objects = {"a"};
            return newMessageInfo(defaultInstance, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objects);
         }
         case 3:
            return new TriggerMessage();
         case 4:
            return new MessageBuilder<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (TriggerMessage.class) {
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
