package unnamed;

public final class Labels extends lph<Labels, loy> implements lqt {
   private static volatile lra<Labels> PARSER;
   public static final Labels defaultInstance = new Labels();
   public lpt<Label2> a = emptyProtobufList();

   static {
      lph.registerDefaultInstance(Labels.class, defaultInstance);
   }

   private Labels() {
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
            Object[] objects = {"a", Label2.class};
            return newMessageInfo(defaultInstance, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
         }
         case 3:
            return new Labels();
         case 4:
            return new loy<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            lra parser = PARSER;
            if (parser == null) {
               synchronized (Labels.class) {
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
