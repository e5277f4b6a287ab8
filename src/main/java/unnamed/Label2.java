package unnamed;

public final class Label2 extends lph<Label2, loy> implements lqt {
   private static volatile lra<Label2> PARSER;
   public static final Label2 defaultInstance = new Label2();
   public String a = "";
   public String b = "";

   static {
      lph.registerDefaultInstance(Label2.class, defaultInstance);
   }

   private Label2() {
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
            Object[] objects = {"a", "b"};
            return newMessageInfo(defaultInstance, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
         }
         case 3:
            return new Label2();
         case 4:
            return new loy<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            lra parser = PARSER;
            if (parser == null) {
               synchronized (Label2.class) {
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
