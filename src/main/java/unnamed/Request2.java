package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Request2 extends GeneratedMessageLite<Request2, MessageBuilder<Request2>> implements MessageLiteOrBuilder {
   private static volatile Parser<Request2> PARSER;
   public static final Request2 defaultInstance = new Request2();
   public Object b;
   public lom c;
   public int a = 0;

   static {
      GeneratedMessageLite.registerDefaultInstance(Request2.class, defaultInstance);
   }

   private Request2() {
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
            Object[] objects = {"b", "a", "c", EmptyMessage2.class, RequestVariant3.class, RequestVariant4.class,
                  TriggerValue.class, RequestVariant6.class};
            return newMessageInfo(defaultInstance,
                  "\0\u0006\u0001\0\u0001\u0006\u0006\0\0\0\u0001\t\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0",
                  objects);
         }
         case 3:
            return new Request2();
         case 4:
            return new MessageBuilder<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (Request2.class) {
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
