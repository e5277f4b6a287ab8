/*
 * Parcelable request that wraps a version code and a ResolveAccountRequest, written as tagged
 * fields 1 and 2 between a header start and finish.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;

/**
 *
 *
 * <pre class="prettyprint">
 * struct SignInRequest {
 *   int versionCode;
 *   com.google.android.gms.common.internal.ResolveAccountRequest resolveAccountRequest;
 * }
 * </pre>
 */
public class SignInRequest extends AbstractSafeParcelable {
	/**
	 * The raw cast adapts the shared creator instance to this class's Creator type.
	 */
	public static final Parcelable.Creator<SignInRequest> CREATOR =
			(Parcelable.Creator<SignInRequest>) (Parcelable.Creator) new PhenotypeParcelCreator(11);

	final int versionCode;
	final ResolveAccountRequest resolveAccountRequest;

	@Override
	public final void writeToParcel(Parcel parcel, int parcelFlags) {
		int headerStart = PlatformCompat.beginHeader(parcel);
		PlatformCompat.writeInt(parcel, 1, this.versionCode);
		// parcelFlags is passed on, so the nested request is written with the same flags as the
		// enclosing parcel.
		PlatformCompat.writeParcelable(parcel, 2, this.resolveAccountRequest, parcelFlags);
		PlatformCompat.finishHeader(parcel, headerStart);
	}

	public SignInRequest(int versionCode, ResolveAccountRequest resolveAccountRequest) {
		this.versionCode = versionCode;
		this.resolveAccountRequest = resolveAccountRequest;
	}
}
