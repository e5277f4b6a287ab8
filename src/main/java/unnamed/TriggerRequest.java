package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A survey trigger request: the trigger that a survey may match. */
public final class TriggerRequest extends GeneratedMessageLite<TriggerRequest, MessageBuilder<TriggerRequest>> implements MessageLiteOrBuilder {
   private static volatile Parser<TriggerRequest> PARSER;
   public static final TriggerRequest defaultInstance = new TriggerRequest();
   public SelectionMessage trigger;

   static {
      GeneratedMessageLite.registerDefaultInstance(TriggerRequest.class, defaultInstance);
   }

   private TriggerRequest() {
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
            Object[] objects = {"trigger"};
            return newMessageInfo(defaultInstance, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objects);
         }
         case 3:
            return new TriggerRequest();
         case 4:
            return new MessageBuilder<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (TriggerRequest.class) {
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
