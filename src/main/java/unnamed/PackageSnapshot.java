package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The flag metadata of one config package as it ships in the app's assets under phenotype/: the
 * package name, with every other field kept as an unknown field.
 */
public final class PackageSnapshot extends GeneratedMessageLite<PackageSnapshot, MessageBuilder<PackageSnapshot>> implements MessageLiteOrBuilder {
   private static volatile Parser<PackageSnapshot> PARSER;
   public static final PackageSnapshot DEFAULT_INSTANCE = new PackageSnapshot();
   public String packageName = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(PackageSnapshot.class, DEFAULT_INSTANCE);
   }

   private PackageSnapshot() {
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
            Object[] objects = {"packageName"};
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
         }
         case 3:
            return new PackageSnapshot();
         case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // The parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (PackageSnapshot.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
