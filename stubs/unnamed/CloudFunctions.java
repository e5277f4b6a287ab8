// Stand-in for Firebase's Cloud Functions client: calls the project's callable functions over OkHttp, posting the params as {"data": ...} and handing back the decoded JSON answer; by default at the functions emulator that the app's firebase_functions_url setting names, on this machine; useEmulator points it elsewhere.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class CloudFunctions {
    /** Ends once the client may send calls; every call waits for it. */
    public static final TaskCompletionSource<Void> readySource = new TaskCompletionSource<>();
    private static final MediaType JSON = MediaType.parse("application/json");
    private static CloudFunctions instance;

    static {
        readySource.setResult(null);
    }

    /** The address that function names are appended to. */
    public String baseUrl;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public CloudFunctions(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * The client of the default app's project. Its calls go to the functions emulator that the
     * app's firebase_functions_url setting names, on this machine.
     */
    public static synchronized CloudFunctions getInstance() {
        if (instance == null) {
            HttpUrl emulator = HttpUrl.get(FirebaseAppInstance.getDefault().context
                    .getString(R.string.firebase_functions_url));
            instance = new CloudFunctions(null);
            instance.useEmulator(emulator.host(), emulator.port());
        }
        return instance;
    }

    /**
     * Sends the calls to a functions emulator on this machine instead, as Firebase's
     * useEmulator does: http://host:port/<project>/us-central1/<function>.
     */
    public void useEmulator(String host, int port) {
        String projectId = FirebaseAppInstance.getDefault().options.projectId;
        this.baseUrl = "http://" + host + ":" + port + "/" + projectId + "/us-central1/";
    }

    /** The token that calls are signed with: none, as no sign-in service is reached. */
    public String getAuthToken() {
        return null;
    }

    /**
     * Posts {"data": data} to the function and ends with the answer's JSON object, or with an
     * exception when the call fails or the answer is not a success.
     */
    public Task<Map<String, Object>> call(String name, Object data, String authToken, CallOptions options) {
        TaskCompletionSource<Map<String, Object>> source = new TaskCompletionSource<>();
        Map<String, Object> body = new HashMap<>();
        body.put("data", data);
        Request.Builder request = new Request.Builder().url(baseUrl + name)
                .post(RequestBody.create(JSON, gson.toJson(body)));
        if (authToken != null) {
            request.header("Authorization", "Bearer " + authToken);
        }
        OkHttpClient callClient = client.newBuilder()
                .callTimeout(options.timeoutMillis, TimeUnit.MILLISECONDS).build();
        callClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                source.setException(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String text = response.body() == null ? "" : response.body().string();
                    Map<String, Object> answer = text.isEmpty() ? null
                            : gson.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
                    if (!response.isSuccessful() || answer == null || answer.containsKey("error")) {
                        Object error = answer == null ? null : answer.get("error");
                        source.setException(new IOException("Function " + name + " failed: "
                                + response.code() + (error == null ? "" : " " + error)));
                    } else {
                        source.setResult(answer);
                    }
                } catch (RuntimeException e) {
                    source.setException(e);
                } finally {
                    response.close();
                }
            }
        });
        return source.task;
    }
}
