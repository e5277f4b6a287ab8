/*
 * Starts loading owners from the source and maps the result with an MdiOwnersMapper. The mapper
 * receives this loader, so it can read the loader's public registry, config and package name
 * captured at construction. Mapping runs on a direct executor, so it happens on whichever thread
 * completes the source future. MdiException is a checked exception carrying only a message.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import android.content.Context;

import unnamed.AbilityList;
import unnamed.ConverterContract;
import unnamed.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import unnamed.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.MdiOwner;
import unnamed.MdiOwnersConfig;
import unnamed.MdiOwnersMapper;
import unnamed.MdiOwnersSource;
import unnamed.PhotoFetcher;
import unnamed.PhotoFetcherFactory;

/**
 * Loads the list of {@link MdiOwner}s from the owners source.
 */
public final class MdiOwnersLoader {

  public final PhotoFetcherFactory registry;
  private final MdiOwnersSource source;
  public final MdiOwnersConfig config;
  public final String packageName;

  public MdiOwnersLoader(
      Context context,
      PhotoFetcherFactory registry,
      MdiOwnersSource source,
      MdiOwnersConfig config) {
    this.registry = registry;
    this.source = source;
    this.config = config;
    // The package name is read once here, so the loader does not keep the context.
    this.packageName = context.getPackageName();
  }

  /**
   * Loads a {@link ListenableFuture} which eventually holds the list of {@link MdiOwner}s.
   */
  public final ListenableFuture<ImmutableList<MdiOwner>> loadOwners(
      ConverterContract<PhotoFetcher, ListenableFuture<AbilityList>> clientHmacProvider) {
    // A failure in the source future skips the mapper and propagates to the returned future.
    return Futures.transform(
        source.getOwners(),
        new MdiOwnersMapper(this, clientHmacProvider),
        DirectExecutor.INSTANCE);
  }

  public static class MdiException extends Exception {

    public MdiException(String message) {
      super(message);
    }
  }
}
