// Stand-in for Firebase Authentication's request to its auth API: names the user it is about and the callback and handler that get the answer; with no auth server to reach, a client that runs it fails it.
package unnamed;

public abstract class AuthRequest {
    public CurrentUser user;
    public Object callback;
    public Object handler;

    public AuthRequest setUser(CurrentUser user) {
        this.user = user;
        return this;
    }

    public AuthRequest setHandler(Object handler) {
        this.handler = handler;
        return this;
    }
}
