/*
 * When TextUtils2.isDirectBootSupported holds, makes sure the process-wide
 * SnapshotRegistry.snapshots map has been loaded from the PackageSnapshot assets under phenotype.
 * It then logs an error when the configured package has no entry. The map is built at most once,
 * under SnapshotRegistry.lock, and every later run reuses it.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Loads local asset snapshots and checks whether the config package using ProtoDataStore was
 * registered beforehand.
 */
public final class SnapshotLoader implements Runnable {
  public final PhenotypeConfig config;
  public final String packageName;

  public SnapshotLoader(PhenotypeConfig config, String packageName) {
    this.config = config;
    this.packageName = packageName;
  }

  @Override
  public void run() {
    PhenotypeConfig phenotypeConfig = this.config;
    String type = this.packageName;
    if (!TextUtils2.isDirectBootSupported()) {
      return;
    }
    Context context = phenotypeConfig.context;
    Map map = SnapshotRegistry.snapshots;
    // This is double-checked loading: the unlocked read skips the lock once the map is loaded, and
    // the second read stops two threads from both building it.
    if (map == null) {
      synchronized (SnapshotRegistry.lock) {
        map = SnapshotRegistry.snapshots;
        if (map == null) {
          ImmutableMap.Builder builder = ImmutableMap.builder();
          try {
            // Each asset is parsed as a PackageSnapshot and stored under its SnapshotHolder key.
            // ImmutableMap.Builder.build throws on duplicate keys, so two assets with the same key
            // make the load fail.
            for (String path : context.getAssets().list("phenotype")) {
              String path2 = String.valueOf(path);
              try {
                AssetManager assets = context.getAssets();
                String valueOf = String.valueOf("phenotype/");
                String str3 = path2.length() != 0 ? valueOf.concat(path2) : new String(valueOf);
                InputStream open = assets.open(str3);
                try {
                  ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.getEmptyRegistry();
                  PackageSnapshot packageSnapshot =
                      (PackageSnapshot)
                          PackageSnapshot.DEFAULT_INSTANCE.getParserForType().parseFrom(
                              open, emptyRegistry);
                  SnapshotHolder snapshotHolder = new SnapshotHolder(context, packageSnapshot);
                  builder.put(snapshotHolder.key, snapshotHolder);
                } catch (Throwable th) {
                  if (open != null) {
                    try {
                      open.close();
                    } catch (Throwable th2) {
                      th.addSuppressed(th2);
                    }
                  }
                  throw th;
                }
                if (open != null) {
                  open.close();
                }
              } catch (InvalidProtocolBufferException e) {
                Log.e("SnapshotHandler", "Unable to read Phenotype PackageMetadata for "
                    .concat(String.valueOf(path2)), e);
              }
            }
          } catch (IOException e2) {
            Log.e("SnapshotHandler", "Unable to read Phenotype PackageMetadata from assets.", e2);
          }
          // The map is published even after a failed listing, so the assets are not read again in
          // this process and missing entries stay missing.
          map = SnapshotRegistry.snapshots = builder.build();
        }
      }
    }
    if (map.containsKey(type)) {
      return;
    }
    Log.e(
        "PhenotypeCombinedFlags",
        new StringBuilder(String.valueOf(type).length() + 183)
            .append("Config package ")
            .append(type)
            .append(
                " cannot use ProtoDataStore backing without declarative registration."
                    + " See go/phenotype-android-integration#phenotype for more"
                    + " information. This will lead to stale flags.")
            .toString());
  }
}
