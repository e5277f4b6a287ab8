// Stand-in for Cronet's engine builder: it wraps the provider's builder (nsv) that builds the engine.
package unnamed;

public final class nsm {
    public final nsv a;

    public nsm(nsv builder) {
        this.a = builder;
    }
}
