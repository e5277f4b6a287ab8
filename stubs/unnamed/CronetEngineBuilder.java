// Stand-in for Cronet's engine builder: it wraps the provider's builder (CronetEngineBuilderImpl) that builds the engine.
package unnamed;

public final class CronetEngineBuilder {
    public final CronetEngineBuilderImpl delegate;

    public CronetEngineBuilder(CronetEngineBuilderImpl builder) {
        this.delegate = builder;
    }
}
