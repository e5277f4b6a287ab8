package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Tells which account identity a metric belongs to. */
public interface IdentityResolver {
    ListenableFuture<AccountIdentity> resolveGaia(IdentityRequest request);
}
