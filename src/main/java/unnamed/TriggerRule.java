package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TriggerRule extends GeneratedMessageLite<TriggerRule, MessageBuilder<TriggerRule>> implements MessageLiteOrBuilder {
   private static volatile Parser<TriggerRule> PARSER;
   public static final TriggerRule defaultInstance = new TriggerRule();
   public Object b;
   public int c;
   public int g;
   public boolean h;
   public int a = 0;
   public String d = "";
   public String e = "";
   public ProtobufList<RuleValueProto> f = emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(TriggerRule.class, defaultInstance);
   }

   private TriggerRule() {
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
            Object[] objects = {"b", "a", "c", "d", "g", MessageWithCount.class, TriggerMessage.class,
                  ParamsMessage.class, StringRuleMessage.class, "h", "e", "f", RuleValueProto.class};
            return newMessageInfo(defaultInstance,
                  "\0\n\u0001\0\u0001\n\n\0\u0001\0\u0001\u000b\u0002\u0208\u0003\f\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b\u0007\t\u0208\n\u001b",
                  objects);
         }
         case 3:
            return new TriggerRule();
         case 4:
            return new MessageBuilder<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (TriggerRule.class) {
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
