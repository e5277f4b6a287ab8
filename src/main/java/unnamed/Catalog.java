package unnamed;

public final class Catalog extends lph<Catalog, loy> implements lqt {
   private static volatile lra<Catalog> PARSER;
   public static final Catalog defaultInstance = new Catalog();
   public lpt<Item> a = emptyProtobufList();
   public lpt<String> b = lph.emptyProtobufList();

   static {
      lph.registerDefaultInstance(Catalog.class, defaultInstance);
   }

   private Catalog() {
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
            Object[] objects = {"a", Item.class, "b"};
            return newMessageInfo(defaultInstance, "\0\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u021a", objects);
         }
         case 3:
            return new Catalog();
         case 4:
            return new loy<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            lra parser = PARSER;
            if (parser == null) {
               synchronized (Catalog.class) {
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
