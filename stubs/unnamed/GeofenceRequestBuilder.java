// Stand-in for Play services' TaskApiCall.Builder: the remote call of one client request and the key of its method.
package unnamed;

public final class GeofenceRequestBuilder {
    /** The remote call; callers set it under one of these names. */
    public Object call;
    public Object remoteCall;
    public Object operation;
    public Object packageFilter;
    /** The key of the method; callers set it under one of these names. */
    public int methodKey;
    public int requestCode;
    public int requestType;

    /** The request, with the remote call and method key that were set. */
    public Request build() {
        Object remoteCall = call != null ? call : this.remoteCall != null ? this.remoteCall : operation != null ? operation : packageFilter;
        if (remoteCall == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return new Request(remoteCall, methodKey != 0 ? methodKey : requestCode != 0 ? requestCode : requestType);
    }

    /** A built request. */
    public static final class Request {
        public final Object remoteCall;
        public final int methodKey;

        Request(Object remoteCall, int methodKey) {
            this.remoteCall = remoteCall;
            this.methodKey = methodKey;
        }
    }
}
