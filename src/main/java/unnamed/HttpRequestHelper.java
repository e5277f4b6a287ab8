package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends GET requests for web services and tells the listener, on the main thread, how each ended:
 * the body on a 2xx status, else the response text by kind of failure.
 */
public final class HttpRequestHelper {
    private static HttpRequestHelper instance;

    public final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpRequestHelper(Context context) {
        this.context = context;
    }

    public static synchronized HttpRequestHelper getInstance(Context context) {
        if (instance == null) {
            instance = new HttpRequestHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void sendRequest(String url, final ResponseListener listener) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final String message = String.valueOf(e.getMessage());
                mainHandler.post(() -> listener.onOtherError(message, 0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body = response.body() != null ? response.body().string() : "";
                response.close();
                mainHandler.post(() -> {
                    if (code >= 200 && code < 300) {
                        listener.onSuccess(body);
                    } else if (code == 400) {
                        listener.onBadRequest(body);
                    } else if (code == 404) {
                        listener.onNotFound(body);
                    } else if (code >= 500 && code < 600) {
                        listener.onServerError(body);
                    } else {
                        listener.onOtherError(body, code);
                    }
                });
            }
        });
    }
}
