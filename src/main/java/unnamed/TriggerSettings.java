package unnamed;

public final class TriggerSettings extends lph<TriggerSettings, loy> implements lqt {
   private static volatile lra<TriggerSettings> PARSER;
   public static final TriggerSettings defaultInstance = new TriggerSettings();
   public TriggerHeader a;
   public ParamsMessageInner b;
   public TargetingMessageInner c;
   public FlagsMessage d;
   public lpt<TriggerRule> e = emptyProtobufList();
   public lpp f = emptyIntList();

   static {
      lph.registerDefaultInstance(TriggerSettings.class, defaultInstance);
   }

   private TriggerSettings() {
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
            Object[] objects = {"a", "b", "c", "d", "e", TriggerRule.class, "f"};
            return newMessageInfo(defaultInstance,
                  "\0\u0006\0\0\u0001\u0007\u0006\0\u0002\0\u0001\t\u0002\t\u0003\t\u0004\t\u0005\u001b\u0007,",
                  objects);
         }
         case 3:
            return new TriggerSettings();
         case 4:
            return new loy<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            lra parser = PARSER;
            if (parser == null) {
               synchronized (TriggerSettings.class) {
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
