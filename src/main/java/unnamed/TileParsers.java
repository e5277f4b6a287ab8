package unnamed;

/** Parsers of the values that a tile's config reads give back. */
public final class TileParsers {
   /**
    * Reads a tile id: the value's text as a Long, held in an optional; a missing value gives the
    * empty optional. Non-numeric text throws NumberFormatException.
    */
   public static final Function2<Object, EventSink<Long>> longParser = new Function2<Object, EventSink<Long>>() {
      @Override
      public EventSink<Long> apply(Object value) {
         if (value == null) {
            return (EventSink) Absent.INSTANCE;
         }
         return EventSink.of(Long.valueOf(value.toString()));
      }
   };

   private TileParsers() {
   }
}
