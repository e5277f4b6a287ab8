// Stand-in for Play services' GoogleApiClient of the sign-in API: no service is on the device, so a call runs at once in this process.
package unnamed;

public final class buc {
    public void b(bqx call) {
        call.run();
    }
}
