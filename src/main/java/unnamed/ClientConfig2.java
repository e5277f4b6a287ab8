/*
 * Holds a required session plus an HTTP client, logger and log level, which stay null until
 * assigned.
 */
package unnamed;

import com.uber.sdk.core.client.Session;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientConfig2 {
	final Session<?> session;

	OkHttpClient httpClient;
	HttpLoggingInterceptor.Logger logger;
	HttpLoggingInterceptor.Level logLevel;

	public ClientConfig2(Session<?> session) {
		this.session = session;
	}
}
