package unnamed;

import com.google.protobuf.Internal.IntList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ParamsMessage extends GeneratedMessageLite<ParamsMessage, MessageBuilder<ParamsMessage>> implements MessageLiteOrBuilder {
   private static volatile Parser<ParamsMessage> PARSER;
   public static final ParamsMessage defaultInstance = new ParamsMessage();
   public int a;
   public int b;
   public IntList c = emptyIntList();
   public String d = "";
   public String e = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(ParamsMessage.class, defaultInstance);
   }

   private ParamsMessage() {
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
            Object[] objects = {"a", "b", "c", "d", "e"};
            return newMessageInfo(defaultInstance,
                  "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\f\u0002\u000b\u0003+\u0004\u0208\u0005\u0208",
                  objects);
         }
         case 3:
            return new ParamsMessage();
         case 4:
            return new MessageBuilder<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (ParamsMessage.class) {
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
