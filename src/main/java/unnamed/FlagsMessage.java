package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FlagsMessage extends GeneratedMessageLite<FlagsMessage, MessageBuilder<FlagsMessage>> implements MessageLiteOrBuilder {
   private static volatile Parser<FlagsMessage> PARSER;
   public static final FlagsMessage defaultInstance = new FlagsMessage();
   public boolean a;
   public boolean b;

   static {
      GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, defaultInstance);
   }

   private FlagsMessage() {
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
            return newMessageInfo(defaultInstance, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u0007", objects);
         }
         case 3:
            return new FlagsMessage();
         case 4:
            return new MessageBuilder<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (FlagsMessage.class) {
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
