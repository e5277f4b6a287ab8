/*
 * Retrofit endpoint declarations for platform and SDK settings, file upload and download, firmware
 * image lookup and firmware settings. Each method returns an unexecuted Call that the caller
 * either runs synchronously or enqueues.
 */
package com.google.android.jacquard.firmware.cloud;

import com.google.android.jacquard.firmware.cloud.model.RemoteDeviceConfigElement;
import com.google.android.jacquard.firmware.cloud.model.RemoteImageInfo;

import java.net.URI;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import unnamed.PlatformSettingsInfo;
import unnamed.PlatformSettingsRequestInfo;
import unnamed.RetryPolicy;

public interface CloudService {
	/**
	 * The leading slash resolves this path against the host root, while the other relative paths
	 * resolve against the base URL's own path.
	 */
	@POST("/getPlatformSettings")
	Call<PlatformSettingsInfo> getPlatformSettings(@Body PlatformSettingsRequestInfo requestInfo);

	@GET("getUploadUrl")
	Call<Map<String, String>> getUploadUrl(@Query("filePath") String path, @Query("fileName") String name);

	@PUT
	Call<ResponseBody> uploadFile(@Url URI url, @Body RequestBody file);

	@GET
	@Streaming
	Call<ResponseBody> downloadFile(@Url URI url);

	@GET("dfuV2")
	Call<RemoteImageInfo> getModuleInfo(
		@Query("vid") String vid, @Query("pid") String pid, @Query("mid") String mid, @Query("targetVersion") String targetVersion);

	/**
	 * This overload hits the same endpoint as the one above with a wider set of queries. Retrofit
	 * leaves out any String query whose value is null, but sdkVersion, an int, is always sent.
	 */
	@GET("dfuV2")
	Call<RemoteImageInfo> getModuleInfo(
		@Query("vid") String vid,
		@Query("pid") String pid,
		@Query("mid") String mid,
		@Query("version") String version,
		@Query("tagVersion") String tagVersion,
		@Query("obfuscatedComponentId") String obfuscatedId,
		@Query("countryCode") String countryCode,
		@Query("platform") String platform,
		@Query("sdkVersion") int sdkVersion
	);

	@GET("getSdkSettings")
	Call<RetryPolicy> validateAndFetchSettings();

	@GET("getFirmwareSettings")
	Call<List<RemoteDeviceConfigElement>> getFirmwareSetting(@Query("vid") String vid, @Query("pid") String pid);
}
