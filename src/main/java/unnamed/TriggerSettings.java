package unnamed;

import com.google.protobuf.Internal.IntList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TriggerSettings extends GeneratedMessageLite<TriggerSettings, MessageBuilder<TriggerSettings>> implements MessageLiteOrBuilder {
   private static volatile Parser<TriggerSettings> PARSER;
   public static final TriggerSettings defaultInstance = new TriggerSettings();
   public TriggerHeader a;
   public ParamsMessageInner b;
   public TargetingMessageInner c;
   public FlagsMessage d;
   public ProtobufList<TriggerRule> e = emptyProtobufList();
   public IntList f = emptyIntList();

   static {
      GeneratedMessageLite.registerDefaultInstance(TriggerSettings.class, defaultInstance);
   }

   private TriggerSettings() {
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
            Object[] objects = {"a", "b", "c", "d", "e", TriggerRule.class, "f"};
            return newMessageInfo(defaultInstance,
                  "\0\u0006\0\0\u0001\u0007\u0006\0\u0002\0\u0001\t\u0002\t\u0003\t\u0004\t\u0005\u001b\u0007,",
                  objects);
         }
         case 3:
            return new TriggerSettings();
         case 4:
            return new MessageBuilder<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (TriggerSettings.class) {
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
