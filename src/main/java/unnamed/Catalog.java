package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Catalog extends GeneratedMessageLite<Catalog, MessageBuilder<Catalog>> implements MessageLiteOrBuilder {
   private static volatile Parser<Catalog> PARSER;
   public static final Catalog defaultInstance = new Catalog();
   public ProtobufList<Item> a = emptyProtobufList();
   public ProtobufList<String> b = GeneratedMessageLite.emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(Catalog.class, defaultInstance);
   }

   private Catalog() {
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
            Object[] objects = {"a", Item.class, "b"};
            return newMessageInfo(defaultInstance, "\0\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u021a", objects);
         }
         case 3:
            return new Catalog();
         case 4:
            return new MessageBuilder<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (Catalog.class) {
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
