package unnamed;

public final class TriggerMessage extends lph<TriggerMessage, loy> implements lqt {
   private static volatile lra<TriggerMessage> PARSER;
   public static final TriggerMessage defaultInstance = new TriggerMessage();
   public ConditionList a;

   static {
      lph.registerDefaultInstance(TriggerMessage.class, defaultInstance);
   }

   private TriggerMessage() {
   }

   @Override
   protected final Object dynamicMethod(lpg method, Object arg0, Object arg1) {
      lpg firstMethod = lpg.GET_MEMOIZED_IS_INITIALIZED;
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
            return new loy<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            lra parser = PARSER;
            if (parser == null) {
               synchronized (TriggerMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new loz<>(defaultInstance);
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
