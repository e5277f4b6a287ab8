/*
 * Handles completion of a flag fetch by turning the returned Configurations into a flat map of
 * flag names to string values. It writes that map into a ContentProviderFlagStore and registers a
 * SnapshotMetadata record built from the same result. Failed tasks, null results and results
 * without a snapshot token leave the store untouched. The metadata is built only after the map is
 * applied, and it is registered asynchronously with a SnapshotCallback on the store context's
 * executor.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.protobuf.ByteString;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.Flag;

import java.util.HashMap;
import java.util.Map;

/**
 * Listener for the flag pulling call to Phenotype that optimistically updates the flag store and
 * registers the resulting snapshot.
 */
public final class OptimisticUpdateListener implements OnCompleteListener<Configurations> {
  public final ContentProviderFlagStore store;
  public final Map<String, String> overrides;

  public OptimisticUpdateListener(ContentProviderFlagStore store, Map<String, String> overrides) {
    this.store = store;
    this.overrides = overrides;
  }

  @Override
  public void onComplete(Task<Configurations> task) {
    ContentProviderFlagStore store = this.store;
    Map<String, String> overrides = this.overrides;
    if (!task.isSuccessful()) {
      Log.e(
          "ContentProviderFlagStore",
          "Could not read flags from Phenotype API, not performing optimistic update"
      );
      return;
    }
    Configurations result = (Configurations) task.getResult();
    if (result == null) {
      return;
    }
    String str = result.a;
    // A null or empty snapshot token ends handling with nothing written or logged.
    if (str == null || str.isEmpty()) {
      return;
    }
    // When e is set (mapped to isDelta by ConfigurationsConverter), the result patches a copy of
    // overrides. Otherwise the map starts empty, so flags absent from the result are dropped.
    HashMap hashMap =
        result.e ? new HashMap(overrides) : new HashMap<>();
    for (Configuration configuration : result.d) {
      for (Flag flag : configuration.b) {
        String str2 = flag.a;
        int i = flag.g;
        String value;
        // Each typed value is turned into a string. g 1 uses Long.toString, so 42 becomes "42"; g
        // 2 gives "true" or "false"; g 3 uses Double.toString, so 1.5 becomes "1.5"; g 4 passes
        // through String.valueOf; g 5 becomes Base64 text of a copy of the bytes. Any other type
        // throws AssertionError.
        switch (flag.g) {
          case 1:
            value = Long.toString(flag.b);
            break;
          case 2:
            value = true != flag.c ? "false" : "true";
            break;
          case 3:
            value = Double.toString(flag.d);
            break;
          case 4:
            value = String.valueOf(flag.e);
            break;
          case 5:
            value = Base64.encodeToString(ByteArrayUtils.copyOf(flag.f), 3);
            break;
          default:
            throw new AssertionError(
                new StringBuilder(31)
                    .append("Invalid enum value: ")
                    .append(i).toString());
        }
        // A name set again in a later configuration overwrites the earlier value.
        hashMap.put(str2, value);
      }
      // Removals run after that configuration's flags, so a name both set and removed in one
      // configuration ends up absent, while a later configuration can add it back.
      for (String str3 : configuration.c) {
        hashMap.remove(str3);
      }
    }
    // A null server token removes the key, so a token carried over from the delta base does not
    // survive.
    if (result.c != null) {
      hashMap.put("__phenotype_server_token", result.c);
    } else {
      hashMap.remove("__phenotype_server_token");
    }
    // The reserved keys are written after all flags, so they win over any flag with the same name;
    // the version is stored as its decimal text.
    hashMap.put("__phenotype_snapshot_token", result.a);
    hashMap.put(
        "__phenotype_configuration_version", Long.toString(result.g));
    Map<String, String> immutableCopy = ImmutableMap.copyOf(hashMap);
    // When the cached content differs from the new map, SnapshotPersister.persist is called with
    // the context's executor. This happens before, and regardless of, the check below.
    if (!store.cache.matches(immutableCopy)) {
      SnapshotPersister.persist(store.phenotypeContext.getExecutor());
    }
    // The map reaches the store only when the context has a non-empty package name or the store
    // forces updates.
    if (!TextUtils2.isEmpty(store.phenotypeContext.packageName) || store.forceUpdate) {
      store.applyFlags(immutableCopy);
      if (!immutableCopy.isEmpty()) {
        // The metadata is built from the result's own flags, not from the merged map, so values
        // carried over from overrides on a delta are not recorded in it.
        MessageBuilder builder = SnapshotMetadata.DEFAULT_INSTANCE.toBuilder();
        Configuration[] configurationArr = result.d;
        if (configurationArr != null) {
          for (Configuration configuration2 : configurationArr) {
            Flag[] flagArr = configuration2.b;
            if (flagArr != null) {
              for (Flag flag2 : flagArr) {
                MessageBuilder builder2 = FlagRecord.DEFAULT_INSTANCE.toBuilder();
                String str4 = flag2.a;
                builder2.mutate();
                FlagRecord flagRecord = (FlagRecord) builder2.instance();
                if (str4 == null) {
                  throw new NullPointerException();
                }
                flagRecord.bitField = 1 | flagRecord.bitField;
                flagRecord.name = str4;
                int i2 = flag2.g;
                // FlagRecord value cases sit one above the flag type: g 1 stores a long under case
                // 2, and so on up to bytes under case 6.
                switch (flag2.g) {
                  case 1:
                    long b = flag2.b();
                    builder2.mutate();
                    FlagRecord flagRecord2 = (FlagRecord) builder2.instance();
                    flagRecord2.valueCase = 2;
                    flagRecord2.value = Long.valueOf(b);
                    break;
                  case 2:
                    boolean e = flag2.e();
                    builder2.mutate();
                    FlagRecord flagRecord3 = (FlagRecord) builder2.instance();
                    flagRecord3.valueCase = 3;
                    flagRecord3.value = Boolean.valueOf(e);
                    break;
                  case 3:
                    double a2 = flag2.a();
                    builder2.mutate();
                    FlagRecord flagRecord4 = (FlagRecord) builder2.instance();
                    flagRecord4.valueCase = 4;
                    flagRecord4.value = Double.valueOf(a2);
                    break;
                  case 4:
                    String c = flag2.c();
                    builder2.mutate();
                    FlagRecord flagRecord5 = (FlagRecord) builder2.instance();
                    flagRecord5.valueCase = 5;
                    flagRecord5.value = c;
                    break;
                  case 5:
                    ByteString copyFrom = ByteString.copyFrom(flag2.f());
                    builder2.mutate();
                    FlagRecord flagRecord6 = (FlagRecord) builder2.instance();
                    flagRecord6.valueCase = 6;
                    flagRecord6.value = copyFrom;
                    break;
                  default:
                    throw new AssertionError(
                        new StringBuilder(39)
                            .append("Impossible flag value type: ")
                            .append(i2).toString());
                }
                builder.mutate();
                ((SnapshotMetadata) builder.instance()).addFlag((FlagRecord) builder2.build());
              }
            }
          }
        }
        // The server token is set with bit 4 only when present. The snapshot token is always
        // present by now, because null or empty ones returned early.
        String str5 = result.c;
        if (str5 != null) {
          builder.mutate();
          SnapshotMetadata snapshotMetadata = (SnapshotMetadata) builder.instance();
          snapshotMetadata.bitField |= 4;
          snapshotMetadata.serverToken = str5;
        }
        String str6 = result.a;
        if (str6 != null) {
          builder.mutate();
          SnapshotMetadata snapshotMetadata2 = (SnapshotMetadata) builder.instance();
          snapshotMetadata2.bitField |= 1;
          snapshotMetadata2.snapshotToken = str6;
        }
        long j = result.g;
        builder.mutate();
        SnapshotMetadata snapshotMetadata3 = (SnapshotMetadata) builder.instance();
        snapshotMetadata3.bitField |= 8;
        snapshotMetadata3.configurationVersion = j;
        byte[] bArr = result.b;
        if (bArr != null) {
          ByteString copyFrom2 = ByteString.copyFrom(bArr);
          builder.mutate();
          SnapshotMetadata snapshotMetadata4 = (SnapshotMetadata) builder.instance();
          snapshotMetadata4.bitField |= 2;
          snapshotMetadata4.bytes = copyFrom2;
        }
        // The timestamp records when this listener ran, in wall-clock milliseconds, under bit 16.
        long currentTimeMillis = System.currentTimeMillis();
        builder.mutate();
        SnapshotMetadata snapshotMetadata5 = (SnapshotMetadata) builder.instance();
        snapshotMetadata5.bitField |= 16;
        snapshotMetadata5.timestamp = currentTimeMillis;
        SnapshotMetadata build = (SnapshotMetadata) builder.build();
        // Registration is asynchronous and its outcome goes only to the SnapshotCallback, so a
        // failure there never reaches this method.
        ListenableFuture<Void> register = SnapshotRegistry.register(store.phenotypeContext, store.packageName, build, store.forceUpdate);
        register.addListener(
                new SnapshotCallback(register, 1),
                store.phenotypeContext.getExecutor());
      }
    }
  }
}
