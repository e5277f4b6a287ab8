/*
 * Fetches firmware image metadata and image files for a connected device's components from a cloud
 * service and turns them into reactive streams. The constructor builds a Retrofit CloudService
 * whose OkHttp client adds the API key through an interceptor, while image downloads use a
 * separate OkHttp client that sets the key as a header. fetchDeviceUpdates walks each component
 * and serves image info from shared preferences when the last check is within the configured
 * interval; otherwise it calls fetchModuleInfo. fetchPendingUpdates always calls the cloud. Both
 * concatenate the per-component sources in order and collect them into one unmodifiable list, and
 * logCloudError reports cloud failures to platform analytics.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.jacquard.firmware.cloud.CloudService;
import com.google.android.jacquard.firmware.cloud.model.RemoteImageInfo;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Implementation of {@link UpdateApi} fetches image info and images from the cloud.
 */
public final class CloudImageClient implements UpdateApi {

  public static final String TAG = CloudImageClient.class.getSimpleName();
  /**
   * Sent with every request, through the interceptor for CloudService calls and as an explicit
   * header on image downloads.
   */
  private final String apiKey;
  /**
   * Absolute path under the app's files directory ending in a separator, so a file name can be
   * appended directly.
   */
  final String imageDirectory;
  public final Context context;
  public final CloudService cloudService;
  public final Gson jsonHelper;
  public final String baseUrl;

  /**
   * Creates a client that uses the default service URL.
   */
  private CloudImageClient(Context context, String apiKey) {
    this.apiKey = apiKey;
    this.context = context;
    // All CloudService request paths are resolved against this base URL, the app's setting.
    baseUrl = context.getString(R.string.jacquard_cloud_image_url);
    OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
    // Registered before build(), so the built client, and hence every CloudService call, passes
    // through this interceptor.
    okHttpClient.addInterceptor(new ApiKeyInterceptor(apiKey));
    jsonHelper = new Gson();
    Moshi moshi = new Moshi.Builder().build();
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    retrofitBuilder.baseUrl(baseUrl);
    retrofitBuilder.client(okHttpClient.build());
    retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi));
    // Retrofit's create() returns a dynamic implementation of the CloudService interface bound to
    // this base URL, the Moshi converter and the key-adding client.
    cloudService = retrofitBuilder.build().create(CloudService.class);

    String prefix = context.getFilesDir().getAbsolutePath() + File.separator;
    // For a files directory of /data/x/files this yields /data/x/files/DfuImages/; the directory
    // itself is not created here.
    imageDirectory = prefix + "DfuImages" + File.separator;
  }

  /**
   * Converts from {@link RemoteImageInfo} to {@link ImageInfo2}
   */
  public static final ImageInfo2 toImageInfo(RemoteImageInfo remoteImageInfo)
  {
    // Every FirmwareVersion and the URI are built from remote strings, so a malformed download URL
    // or a null value that one of these calls dereferences surfaces as an IllegalArgumentException
    // wrapping the cause.
    try {
      return ImageInfo2.create(
          remoteImageInfo.getDfuStatus(),
          FirmwareVersion.fromZeroString(remoteImageInfo.getMinUjtVersion()),
          FirmwareVersion.fromZeroString(remoteImageInfo.getMinimumMandatory()),
          FirmwareVersion.fromZeroString(remoteImageInfo.getVersion()),
          new URI(PinFormatter.normalizeUrl(remoteImageInfo.getDownloadUrl())),
          remoteImageInfo.getVid(),
          remoteImageInfo.getPid(),
          remoteImageInfo.getMid(),
          remoteImageInfo.isForceDowngrade());
    } catch (URISyntaxException | NullPointerException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * The only way to construct the client, because the constructor is private; callers receive it
   * typed as the UpdateApi interface.
   */
  public static UpdateApi create2(Context context, String apiKey)
  {
    return new CloudImageClient(context, apiKey);
  }

  /**
   * Returns an {@link Observable2} that issues an {@link ImageStream} for reading
   * the downloaded file.
   *
   * @param forImageInfo provides the URI to download.
   */
  @Override
  public final Observable2<ImageStream> fetchImage(ImageInfo2 forImageInfo) {
    // A fresh client without the API-key interceptor, which is why the key is added as a header
    // below.
    OkHttpClient client = new OkHttpClient();
    Request request =
        new Request.Builder()
            .url(forImageInfo.imageLocation().toString())
            .addHeader("x-jacquard-api-key", apiKey)
            .build();
    FileLogger.logDebug(TAG, "starting download!");

    // enqueue runs the download asynchronously; the callback holds a back-reference to this client
    // and exposes its subscriber as the returned stream, so results arrive when OkHttp invokes the
    // callback.
    HttpDownloadCallback callback = new HttpDownloadCallback(this);
    client.newCall(request).enqueue(callback);
    return callback.subscriber;
  }

  @Override
  public final Observable2<Collection<ImageInfo2>> fetchDeviceUpdates(JqDevice jacquardDevice) {
    ImmutableListBuilder listBuilder = new ImmutableListBuilder<Observable2<ImageInfo2>>();
    for (Component deviceDescriptor : jacquardDevice.getDevicesView()) {
      String vid = deviceDescriptor.vendorLabel();
      String pid = deviceDescriptor.productLabel();
      // mid is fixed at null, so the preference keys below contain the literal text null; for vid
      // V1, pid P1 and address A the time key is dfuCheckForUpdateTimeV1P1nullA.
      String mid = null;

      // A missing entry reads as 0, which marks the component as never checked.
      long lastFetchTime = Long.valueOf(
          context.getSharedPreferences("JacquardSharedPrefs", 0)
              .getLong("dfuCheckForUpdateTime" + vid + pid + mid + jacquardDevice.getAddress(), 0L));

      long diffInMilli = System.currentTimeMillis() - lastFetchTime;

      // Whole hours since the last check, truncated, so 25h59m gives 25; a never-checked component
      // gets 0 here but is still sent to the cloud by the lastFetchTime test below.
      long diffInHours =
          lastFetchTime > 0 ? TimeUnit.MILLISECONDS.toHours(diffInMilli)
              : 0;
      FileLogger.logDebug(TAG, "last cloud check for vid/pid/mid:"+lastFetchTime);

      Observable2<ImageInfo2> cloudResponseSource;

      // The cache is used only when a check happened and fewer whole hours than the configured
      // interval have passed; with a 24-hour interval, 23h59m uses the cache and 24h goes to the
      // cloud. A timestamp in the future gives a negative difference, which also selects the
      // cache.
      if (lastFetchTime != 0 && diffInHours < DfuFetchIntervalReader.getDfuFetchInterval(context)) {
        FileLogger.logDebug(TAG, "Getting info from cache.");
        // Cached JSON is read under the same key shape as the timestamp, with the dfuCachedInfo
        // prefix instead.
        String cachedImageInfo =
            context.getSharedPreferences("JacquardSharedPrefs", 0)
                .getString(
                    "dfuCachedInfo" + vid + pid + mid + jacquardDevice.getAddress(),
                    null);
        // Cached JSON is parsed by a separate instance configured with
        // SettingsTypeAdapterFactory(1), not by jsonHelper.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(new SettingsTypeAdapterFactory(1));
        Gson gson = gsonBuilder.create();
        cloudResponseSource =
            Observable2.just((ImageInfo2) gson.fromJson(cachedImageInfo, ImageInfo2.class));
      } else {
        FileLogger.logDebug(TAG, "Getting info from cloud.");
        // UpdateStorer receives each ImageInfo2 from the cloud together with this client, vid, pid
        // and the device, and its result becomes this component's source.
        cloudResponseSource =
            fetchModuleInfo(jacquardDevice, vid, pid)
                    .flatMap(
                        new UpdateStorer(
                            this,
                            vid,
                            pid,
                            jacquardDevice));
      }
      // One source per component, kept in the device's component order.
      listBuilder.add(cloudResponseSource);
    }
    // Per-component sources are concatenated in component order and folded into one list, exposed
    // through ResponseMappers.unmodifiableList.
    return Observable2.concat(listBuilder.build())
        .collect(new ArrayList<ImageInfo2>(), RawInputReducer.ARRAY_ARITY_3)
        .publish()
        .map(ResponseMappers.unmodifiableList);
  }

  @Override
  public final Observable2<Collection<ImageInfo2>> fetchPendingUpdates(
      JqDevice jacquardDevice) {
    // Same per-component fan-out as fetchDeviceUpdates, but with no preference cache check and no
    // UpdateStorer step, so every call queries the cloud for each component.
    List<Observable2<ImageInfo2>> fetchOnPendingObservableList = new ArrayList<>();
    for (Component descriptor : jacquardDevice.getDevicesView()) {
      fetchOnPendingObservableList.add(
          fetchModuleInfo(
              jacquardDevice,
              descriptor.vendorLabel(),
              descriptor.productLabel()));
    }
    return Observable2.concat(fetchOnPendingObservableList)
        .collect(new ArrayList<ImageInfo2>(), RawInputReducer.ARRAY_ARITY_3)
        .publish()
        .map(ResponseMappers.unmodifiableList);
  }

  /**
   * Wraps a Retrofit call in a stream whose subscription logic lives in CallCompletion, which also
   * receives this client.
   */
  public final <T> Observable2<T> executeCall(Call<T> call) {
    return Observable2.create(new CallCompletion(this, call));
  }

  /**
   * Builds a cloud error event: timing and request name go into the API info with the result code
   * fixed at 0, while the HTTP code, exception class, message and request name go into the error
   * info. The timer is read here but not stopped.
   */
  public final void logCloudError(int responseCode, Throwable error, String requestName, RetryTimer timer) {
    AnalyticsEvent2Builder builder = AnalyticsEvent2.builder();
    builder.setDuration(PolicyFooterCustomizer.toDuration(timer.elapsed(TimeUnit.MILLISECONDS)));
    builder.setRequestName(requestName);
    builder.setResultCode(0);
    builder.setAppInfo(AppInfoProvider.getAppInfo(context));
    AnalyticsEvent2 cloudInfo = builder.build();

    ErrorInfoBuilder errorInfo = ErrorInfo2.builder();
    errorInfo.setErrorDomain(ErrorDomain.CLOUD.value);
    errorInfo.setErrorCode(responseCode);
    errorInfo.setErrorClassName(error.getClass().getSimpleName());
    errorInfo.setErrorMessageKey(error.getMessage());
    errorInfo.setErrorDetail(requestName);
    ErrorInfo2 analyticsErrorModel = errorInfo.build();

    PlatformAnalyticsPayloadBuilder payload = PlatformAnalyticsPayload.newBuilder();
    payload.setEventType(PlatformEventType.ERROR_CLOUD);
    payload.errorInfo = analyticsErrorModel;
    payload.cloudApiInfo = cloudInfo;
    PlatformAnalyticsPayload analyticsPayloadModel = payload.build();
    PlatformAnalytics.INSTANCE.sendEvent(analyticsPayloadModel);
  }

  public final Observable2<ImageInfo2> fetchModuleInfo(
      JqDevice jacquardDevice,
      String vid,
      String pid) {
    // The attached component's revision is sent separately from the revision of the component
    // matched below.
    Component attachedDevice = jacquardDevice.getAttachedDevice();
    if (TextUtils.isEmpty(null)) {
      Component currentVersion = null;
      // Picks the first component whose vendor and product labels equal vid and pid; if none
      // match, no current version is sent.
      for (Component deviceDescriptor : jacquardDevice.getDevicesView()) {
        if (deviceDescriptor.vendorLabel().equals(vid)
            && deviceDescriptor.productLabel().equals(pid)) {
          currentVersion = deviceDescriptor;
          break;
        }
      }

      String serialNumberKey;
      // Chooses the serial key: with exactly one component the connected address is hashed,
      // otherwise the display name if present, otherwise no key is sent.
      if (jacquardDevice.getDevicesView().size() == 1) {
        serialNumberKey = HexUtils.sha1Hex(jacquardDevice.getConnectedAddress());
      } else if (jacquardDevice.getDisplayName() != null) {
        serialNumberKey = HexUtils.sha1Hex(jacquardDevice.getDisplayName());
      } else {
        serialNumberKey = null;
      }

      // Arguments are positional for CloudService.getModuleInfo: vid, pid, a null mid, the current
      // and attached revisions as zero strings, the serial key, the device id, the platform name
      // and a fixed number.
      Observable2<ImageInfo2> cloudSource =
      executeCall(cloudService.getModuleInfo(
            vid,
            pid,
            null,
          currentVersion != null ? currentVersion.revision.toZeroString() : null,
          attachedDevice != null ? attachedDevice.revision.toZeroString() : null,
          serialNumberKey,
          DeviceIdProvider.getDeviceId(context),
            "android",
            1018000))
          .map(new ResponseMappers(15));
      return cloudSource;
    } else {
      String key = jacquardDevice.getConnectedAddress();
              String cacheKey =
          HexUtils.sha1Hex(new StringBuilder(3 + String.valueOf(key).length() + String.valueOf((Object) null).length())
              .append("m:")
              .append(key)
              .append(":null")
              .toString());
      Observable2<ImageInfo2> cloudSource =
      jacquardDevice
          .getSupportedOpcodes()
          .onErrorResumeNext(ResponseMappers.ignoreUnsupportedCommand)
          .map(new ComponentRevisionLookup(vid, pid))
          .flatMap(new ModuleInfoMapper(this, vid, pid, attachedDevice, cacheKey));
      return cloudSource;
    }
  }
}
