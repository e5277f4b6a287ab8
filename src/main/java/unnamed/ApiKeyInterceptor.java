package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor to add the Jacquard Api Key to requests.
 */
public final class ApiKeyInterceptor implements Interceptor {
    /**
     * Header name passed as part of request to GCF
     */
    private static final String HEADER_API_KEY_TEXT = "x-jacquard-api-key";

    /**
     * The API key sent with each request.
     */
    public final String apiKey;

    public ApiKeyInterceptor(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * header() replaces any existing value instead of adding a second one. OkHttp rejects a null
     * apiKey. Method and body are copied unchanged.
     */
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(
                request
                        .newBuilder()
                        .header(HEADER_API_KEY_TEXT, apiKey)
                        .method(request.method(), request.body())
                        .build());
    }
}
