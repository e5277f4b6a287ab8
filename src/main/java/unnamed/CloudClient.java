package unnamed;

import com.google.gson.GsonBuilder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.jacquard.firmware.cloud.CloudService;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CloudClient {
    public static final int DEFAULT = 0;

    static final String TAG = CloudClient.class.getSimpleName();

    /**
     * The context.
     */
    public final Context context;

    /**
     * The Retrofit-backed cloud service.
     */
    public final CloudService service;

    /**
     * Every request passes through the interceptor, which sets the API key header.
     */
    public CloudClient(Context context, String apiKey) {
        this.context = context;
        Interceptor apiKeyInterceptor = new ApiKeyInterceptor(apiKey);
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.addInterceptor(apiKeyInterceptor);
        GsonBuilder builder = new GsonBuilder();
        // The Gson instance used for both request and response bodies is built with
        // SettingsTypeAdapterFactory(2).
        builder.registerTypeAdapterFactory(new SettingsTypeAdapterFactory(2));
        GsonConverterFactory converterFactory = GsonConverterFactory.create(builder.create());
        Retrofit.Builder retrofit = new Retrofit.Builder();
        // Relative CloudService endpoint paths resolve against this host, the app's setting.
        retrofit.baseUrl(context.getString(R.string.jacquard_cloud_functions_url));
        retrofit.addConverterFactory(converterFactory);
        retrofit.client(okHttpClient.build());
        // Callbacks come on the main thread, as Retrofit's Android platform delivers them:
        // RetryCallback posts its retries to the Looper of the thread that delivers them.
        retrofit.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        service = retrofit.build().create(CloudService.class);
    }

    /**
     * Converts a {@link Call} to an {@link Observable2}.
     *
     * @param call the call to convert.
     * @param <T>  the type of response to be returned.
     * @return the observable.
     */
    public final <T> Observable2<T> toSingle(Call<T> call) {
        // Passes position 0 to the callback.
        return wrapCall(call, 0);
    }

    /**
     * Wraps the {@link Call} in an {@link Observable2}.
     *
     * @param call     the call to wrap
     * @param position the position handed to the callback.
     * @param <T>      the type of response to be returned.
     * @return the observable.
     */
    public final <T> Observable2<T> wrapCall(Call<T> call, int position) {
        // Lazy: nothing is enqueued until something subscribes.
        return Observable2.create(new RetrofitCallOnSubscribe(this, call, position));
    }

    /**
     * map must hold "signedUrl" as a String. A missing entry makes new URI(null) throw
     * NullPointerException. A malformed URL is rethrown unchecked instead of being emitted as an
     * error. The file is sent as a text/plain body.
     */
    public final Observable2 uploadFile(File file, Map map) {
        try {
            String signedUrl = (String) map.get("signedUrl");
            return toSingle(service.uploadFile(new URI(signedUrl),
                    RequestBody.create(MediaType.parse("text/plain"), file)));
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }
}
