/*
 * Provider that returns GestureMapper.getInstance for the resource provider it gets, passing the
 * result through ComponentRegistry.checkNotNull before returning it.
 */
package unnamed;

import javax.inject.Provider;

public final class ModuleFactory2
        implements Provider<GestureMapper>
{
    private final Provider<ResourceProvider> sourceProvider;

    public static GestureMapper create(ResourceProvider source)
    {
        GestureMapper gestureMapper = GestureMapper.getInstance(source);
        ComponentRegistry.checkNotNull(gestureMapper);
        return gestureMapper;
    }

    @Override
    public final GestureMapper get()
    {
        return create(sourceProvider.get());
    }

    public ModuleFactory2(Provider<ResourceProvider> provider2)
    {
        sourceProvider = provider2;
    }
}
