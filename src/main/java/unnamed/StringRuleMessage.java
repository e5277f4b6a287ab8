package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StringRuleMessage extends GeneratedMessageLite<StringRuleMessage, MessageBuilder<StringRuleMessage>> implements MessageLiteOrBuilder {
   private static volatile Parser<StringRuleMessage> PARSER;
   public static final StringRuleMessage defaultInstance = new StringRuleMessage();
   public String a = "";
   public String b = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(StringRuleMessage.class, defaultInstance);
   }

   private StringRuleMessage() {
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
            Object[] objects = {"a", "b"};
            return newMessageInfo(defaultInstance, "\0\u0002\0\0\u0002\u0003\u0002\0\0\0\u0002\u0208\u0003\u0208", objects);
         }
         case 3:
            return new StringRuleMessage();
         case 4:
            return new MessageBuilder<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (StringRuleMessage.class) {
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
