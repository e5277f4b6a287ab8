/*
 * Declares a protobuf-lite message with no fields. The static block registers one shared default
 * instance, and dynamicMethod switches on the ordinal of the operation the runtime asks for,
 * returning a fresh instance, a builder, that default instance, or a parser built lazily.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage2 extends GeneratedMessageLite<EmptyMessage2, MessageBuilder<EmptyMessage2>> implements MessageLiteOrBuilder {
   private static volatile Parser<EmptyMessage2> PARSER;
   public static final EmptyMessage2 defaultInstance = new EmptyMessage2();

   static {
      // Runs after defaultInstance is assigned, because static initializers run in textual order;
      // otherwise null would be registered.
      GeneratedMessageLite.registerDefaultInstance(EmptyMessage2.class, defaultInstance);
   }

   private EmptyMessage2() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      MethodToInvoke firstMethod = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
      switch (method.ordinal()) {
         case 0:
            // Reports the message as initialized unconditionally; case 1 stores nothing.
            return (byte) 1;
         case 1:
            return null;
         case 2:
            // No field names or classes are passed, so the objects argument is null.
            return newMessageInfo(defaultInstance, "\0\0", null);
         case 3:
            return new EmptyMessage2();
         case 4:
            return new MessageBuilder<>(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            // The parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (EmptyMessage2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<>(defaultInstance);
                     // PARSER is volatile, so threads that skip the lock see this parser fully
                     // built.
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         default:
            // Any other operation ordinal is rejected outright.
            throw new UnsupportedOperationException();
      }
   }
}
