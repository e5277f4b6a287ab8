package unnamed;

public final class Identity extends lph<Identity, loy> implements lqt {
   private static volatile lra<Identity> PARSER;
   public static final Identity defaultInstance = new Identity();
   public String a = "";
   public String b = "";
   public String c = "";
   public String d = "";
   public String e = "";

   static {
      lph.registerDefaultInstance(Identity.class, defaultInstance);
   }

   private Identity() {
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
            Object[] objects = {"a", "b", "c", "d", "e"};
            return newMessageInfo(defaultInstance,
                  "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208",
                  objects);
         }
         case 3:
            return new Identity();
         case 4:
            return new loy<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            lra parser = PARSER;
            if (parser == null) {
               synchronized (Identity.class) {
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
