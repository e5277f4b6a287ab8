// Stand-in for Play services' GoogleApiClient of the sign-in API: no service is on the device, so a call runs at once in this process.
package unnamed;

public final class SignInApiClient {
    public void execute(SilentSignInCall call) {
        call.run();
    }
}
