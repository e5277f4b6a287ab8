// Stand-in for the owners library's mapper: it keeps the owners that the source gave, in order; with no photo service the avatar provider is not asked.
package unnamed;

import com.google.android.libraries.onegoogle.owners.mdi.MdiOwnersLoader;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class MdiOwnersMapper implements Function<List<MdiOwner>, ImmutableList<MdiOwner>> {
    private final MdiOwnersLoader loader;
    private final ConverterContract<PhotoFetcher, ListenableFuture<AbilityList>> avatarProvider;

    public MdiOwnersMapper(MdiOwnersLoader loader, ConverterContract<PhotoFetcher, ListenableFuture<AbilityList>> avatarProvider) {
        this.loader = loader;
        this.avatarProvider = avatarProvider;
    }

    @Override
    public ImmutableList<MdiOwner> apply(List<MdiOwner> owners) {
        return ImmutableList.copyOf(owners);
    }
}
