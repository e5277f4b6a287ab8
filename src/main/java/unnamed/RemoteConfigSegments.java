/*
 * Both methods merge the split values of every key under their prefix into one immutable list;
 * getSegmentAbilities also logs the result.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

// Collects the comma-separated values of remote config keys that start with a segment prefix
public final class RemoteConfigSegments {

  public static List<String> getSegmentAbilities() {
    Set<String> churnAbilities = RemoteConfig.getInstance().getKeysByPrefix("segment_ability");
    ImmutableSet.Builder<String> builder = ImmutableSet.builder();
    for (String churnAbility : churnAbilities) {
      // ImmutableSet keeps first-seen order and drops repeats, so values a,b and b,c give [a, b,
      // c]. Pieces are not trimmed, and an empty value adds one empty string.
      builder
          .addAll(Arrays.asList(RemoteConfig.getInstance().getValue(churnAbility).asString().split(",")));
    }
    FileLogger.logDebug("RemoteConfigUtils", builder.build().asList().toString());
    return builder.build().asList();
  }

  /**
   * Works the same way as getSegmentAbilities but reads the what's-new prefix and does not log.
   */
  public static final List<String> getSegmentWhatsNew() {
    Set<String> churnAbilities = RemoteConfig.getInstance().getKeysByPrefix("segment_whats_new");
    ImmutableSet.Builder<String> builder = ImmutableSet.builder();
    for (String churnAbility : churnAbilities) {
      builder
          .addAll(Arrays.asList(RemoteConfig.getInstance().getValue(churnAbility).asString().split(",")));
    }
    return builder.build().asList();
  }
}
