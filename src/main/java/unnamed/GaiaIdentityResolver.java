/*
 * Turns an identity request into an already-completed AccountIdentity future by reading the Gaia
 * extension from the request's proto and branching on its type. A request that is not a
 * GaiaRequest, or that lacks the extension, resolves to a null identity. Only the type-4 branch
 * returns the identity given at construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class GaiaIdentityResolver implements IdentityResolver {
    private final AccountIdentity self;

    public GaiaIdentityResolver(AccountIdentity self) {
        this.self = self;
    }

    @Override
    public final ListenableFuture<AccountIdentity> resolveGaia(IdentityRequest request) {
        if (request instanceof GaiaRequest && ((GaiaRequest) request).getProto().hasExtension(GaiaExtensions.gaiaExtension)) {
            GaiaProto gaiaRequest = ((GaiaRequest) request).getProto().getExtension(GaiaExtensions.gaiaExtension);
            int forNumberType = InstrumentationUtils.toProtoType(gaiaRequest.type);
            if (forNumberType == 0) {
                forNumberType = 1;
            }
            // toProtoType adds one, and the forced 1 above catches unmapped values, so after
            // subtracting one: type 1 needs a name, 2 gives AccountIdentity(3, null), 3 the
            // default identity and 4 the constructor's identity; type 0 or any unmapped value
            // reaches case 0 and throws "Unknown type".
            switch (forNumberType - 1) {
                case 1:
                    boolean z = false;
                    // Bit 1 of bitField records that name was set.
                    if ((gaiaRequest.bitField & 1) != 0) {
                        z = true;
                    }
                    if (z) {
                        return AccountConverter.immediateFuture(AccountIdentity.named(gaiaRequest.name));
                    }
                    throw new IllegalArgumentException("GAIA type must have a name");
                case 2:
                    return AccountConverter.immediateFuture(new AccountIdentity(3, null));
                case 3:
                    return AccountConverter.immediateFuture(AccountIdentity.defaultIdentity());
                case 4:
                    return AccountConverter.immediateFuture(self);
                default:
                    throw new IllegalArgumentException("Unknown type");
            }
        } else {
            return AccountConverter.immediateFuture((AccountIdentity) null);
        }
    }
}
