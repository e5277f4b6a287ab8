/*
 * Login, logout and token requests that report through ResultCallback, plus an AccessToken getter.
 */
package unnamed;

import android.app.Activity;

import com.uber.sdk.core.auth.AccessToken;

public interface UberAuthClient {
	void login(Activity activity, ResultCallback cb);

	void logout();

	void requestToken(ResultCallback cb);

	AccessToken getAccessToken2();
}
