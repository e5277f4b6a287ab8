package unnamed;

public final class Item extends lph<Item, loy> implements lqt {
   private static volatile lra<Item> PARSER;
   public static final Item defaultInstance = new Item();
   public String a = "";
   public String b = "";

   static {
      lph.registerDefaultInstance(Item.class, defaultInstance);
   }

   private Item() {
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
            return new Item();
         case 4:
            return new loy<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            lra parser = PARSER;
            if (parser == null) {
               synchronized (Item.class) {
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
