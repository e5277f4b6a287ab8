/*
 * Converts a completed Configurations result into one FlagConfiguration message. The top-level
 * tokens, delta flag and version are copied along with their presence bits. Every Flag of every
 * Configuration becomes a typed FlagEntry appended to one flags list, and each configuration's
 * removed names go to removedFlags. Configuration order is kept, so a name set in two
 * configurations appears twice. Null required strings raise NullPointerException and an unknown
 * flag type raises IllegalArgumentException, so the whole conversion fails instead of returning a
 * partial message.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.Flag;

/**
 * A Continuation for converting a Configurations Task into a FlagConfiguration.
 *
 * <p>FlagConfiguration is the same as Configurations but with:
 *
 * <ul>
 *   <li>each Flag flattened into a typed entry
 *   <li>all Configuration entries flattened into the root configuration instance.
 * </ul>
 */
public final class ConfigurationsConverter
    implements Continuation<Configurations, FlagConfiguration> {
  @Override
  public FlagConfiguration then(Task<Configurations> task) {
    Configurations configurations = task.getResult();
    MessageBuilder builder = FlagConfiguration.DEFAULT_INSTANCE.toBuilder();
    // The snapshot token is required: a null value throws before anything else is written, and
    // setting it marks presence bit 1.
    String snapshotToken = configurations.a;
    // Every write calls copyOnWrite first and then re-reads builder.instance(), because the call may
    // replace the instance.
    builder.mutate();
    FlagConfiguration instance = (FlagConfiguration) builder.instance();
    if (snapshotToken == null) {
      throw new NullPointerException();
    }
    instance.bitField |= 1;
    instance.snapshotToken = snapshotToken;
    // The server token is also required and takes presence bit 4; bit 2 is left for the optional
    // bytes below.
    String c = configurations.c;
    builder.mutate();
    instance = (FlagConfiguration) builder.instance();
    if (c == null) {
      throw new NullPointerException();
    }
    instance.bitField |= 4;
    instance.serverToken = c;
    // Primitive fields need no null check. The delta flag takes bit 8 and the version takes bit
    // 16, and both bits are set even when the values are false or 0.
    boolean f = configurations.e;
    builder.mutate();
    instance = (FlagConfiguration) builder.instance();
    instance.bitField |= 8;
    instance.isDelta = f;
    long g = configurations.g;
    builder.mutate();
    instance = (FlagConfiguration) builder.instance();
    instance.bitField |= 16;
    instance.configurationVersion = g;
    byte[] bytes = configurations.b;
    // The bytes are copied into a ByteString only when present; when they are absent, bit 2 stays
    // clear and the field keeps its default.
    if (bytes != null) {
      ByteString copy = ByteString.copyFrom(bytes);
      builder.mutate();
      instance = (FlagConfiguration) builder.instance();
      instance.bitField |= 2;
      instance.bytes = copy;
    }
    for (Configuration configuration : configurations.d) {
      for (Flag flag : configuration.b) {
        FlagEntry build;
        int i = flag.g;
        // flag.g picks both the getter and the value case, which match one to one: 1 long, 2
        // boolean, 3 double, 4 string, 5 bytes. For example, a flag named x with g 2 and value
        // true becomes a FlagEntry with name x, valueCase 2 and value Boolean.TRUE.
        switch (i) {
          case 1:
            MessageBuilder builder2 = FlagEntry.DEFAULT_INSTANCE.toBuilder();
            String str = flag.a;
            builder2.mutate();
            FlagEntry flagEntry = (FlagEntry) builder2.instance();
            // Every branch checks the name before building; a null name throws and aborts the
            // whole conversion.
            if (str == null) {
              throw new NullPointerException();
            }
            flagEntry.bitField |= 1;
            flagEntry.name = str;
            long b = flag.b();
            builder2.mutate();
            FlagEntry flagEntry2 = (FlagEntry) builder2.instance();
            flagEntry2.valueCase = 1;
            flagEntry2.value = Long.valueOf(b);
            build = (FlagEntry) builder2.build();
            break;
          case 2:
            MessageBuilder builder3 = FlagEntry.DEFAULT_INSTANCE.toBuilder();
            String str2 = flag.a;
            builder3.mutate();
            FlagEntry flagEntry3 = (FlagEntry) builder3.instance();
            if (str2 == null) {
              throw new NullPointerException();
            }
            flagEntry3.bitField |= 1;
            flagEntry3.name = str2;
            boolean e = flag.e();
            builder3.mutate();
            FlagEntry flagEntry4 = (FlagEntry) builder3.instance();
            flagEntry4.valueCase = 2;
            flagEntry4.value = Boolean.valueOf(e);
            build = (FlagEntry) builder3.build();
            break;
          case 3:
            MessageBuilder builder4 = FlagEntry.DEFAULT_INSTANCE.toBuilder();
            String str3 = flag.a;
            builder4.mutate();
            FlagEntry flagEntry5 = (FlagEntry) builder4.instance();
            if (str3 == null) {
              throw new NullPointerException();
            }
            flagEntry5.bitField |= 1;
            flagEntry5.name = str3;
            double a = flag.a();
            builder4.mutate();
            FlagEntry flagEntry6 = (FlagEntry) builder4.instance();
            flagEntry6.valueCase = 3;
            flagEntry6.value = Double.valueOf(a);
            build = (FlagEntry) builder4.build();
            break;
          case 4:
            MessageBuilder builder5 = FlagEntry.DEFAULT_INSTANCE.toBuilder();
            String str4 = flag.a;
            builder5.mutate();
            FlagEntry flagEntry7 = (FlagEntry) builder5.instance();
            if (str4 == null) {
              throw new NullPointerException();
            }
            flagEntry7.bitField |= 1;
            flagEntry7.name = str4;
            String c2 = flag.c();
            builder5.mutate();
            FlagEntry flagEntry8 = (FlagEntry) builder5.instance();
            flagEntry8.valueCase = 4;
            flagEntry8.value = c2;
            build = (FlagEntry) builder5.build();
            break;
          case 5:
            MessageBuilder builder6 = FlagEntry.DEFAULT_INSTANCE.toBuilder();
            String str5 = flag.a;
            builder6.mutate();
            FlagEntry flagEntry9 = (FlagEntry) builder6.instance();
            if (str5 == null) {
              throw new NullPointerException();
            }
            flagEntry9.bitField |= 1;
            flagEntry9.name = str5;
            // Byte values are copied, so later changes to the flag's array do not reach the built
            // entry.
            ByteString copyFrom = ByteString.copyFrom(flag.f());
            builder6.mutate();
            FlagEntry flagEntry10 = (FlagEntry) builder6.instance();
            flagEntry10.valueCase = 5;
            flagEntry10.value = copyFrom;
            build = (FlagEntry) builder6.build();
            break;
          // Any other type, including 0, throws, and the message carries the number, for example
          // "Unrecognized flag type: 7".
          default:
            StringBuilder sb = new StringBuilder(35);
            sb.append("Unrecognized flag type: ");
            sb.append(i);
            throw new IllegalArgumentException(sb.toString());
        }
        builder.mutate();
        FlagConfiguration flagConfiguration = (FlagConfiguration) builder.instance();
        if (build == null) {
          throw new NullPointerException();
        }
        // On a fresh builder the list may be the shared immutable default, so it is swapped for a
        // mutable copy once, and that copy is reused for every later add.
        ProtobufList protobufList = flagConfiguration.flags;
        if (!protobufList.isModifiable()) {
          flagConfiguration.flags =
              MessageBuilder.mutableCopy(protobufList);
        }
        flagConfiguration.flags.add(build);
      }
      // A configuration with no removed names may hold null here and is skipped; a null entry
      // inside the array throws.
      String[] removedFlags = configuration.c;
      if (removedFlags != null) {
        for (String str6 : removedFlags) {
          builder.mutate();
          FlagConfiguration flagConfiguration2 = (FlagConfiguration) builder.instance();
          if (str6 == null) {
            throw new NullPointerException();
          }
          ProtobufList protobufList2 = flagConfiguration2.removedFlags;
          // The same copy-before-add rule applies as for flags.
          if (!protobufList2.isModifiable()) {
            flagConfiguration2.removedFlags =
                MessageBuilder.mutableCopy(protobufList2);
          }
          flagConfiguration2.removedFlags.add(str6);
        }
      }
    }
    // build() yields the final message with all scalar fields and both lists.
    return (FlagConfiguration) builder.build();
  }
}
