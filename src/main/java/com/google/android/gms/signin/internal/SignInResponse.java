/*
 * Parcelable reply that pairs a version code with a ConnectionResult and a ResolveAccountResponse;
 * callers read the two result fields directly. writeToParcel emits them as tagged fields 1, 2 and
 * 3 inside one header.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;

/**
 *
 *
 * <pre class="prettyprint">
 * struct SignInResponse {
 *   int versionCode;
 *   com.google.android.gms.common.ConnectionResult connectionResult;
 *   com.google.android.gms.common.internal.ResolveAccountResponse resolveAccountResponse;
 * }
 * </pre>
 */
public class SignInResponse extends AbstractSafeParcelable {
	public static final Parcelable.Creator<SignInResponse> CREATOR =
			(Parcelable.Creator<SignInResponse>) (Parcelable.Creator) new PhenotypeParcelCreator(12);

	/**
	 * This field is package-private, unlike the two result fields, so only code in this package
	 * can read the version.
	 */
	final int versionCode;
	public final ConnectionResult connectionResult;
	public final ResolveAccountResponse resolveAccountResponse;

	@Override
	public final void writeToParcel(Parcel parcel, int parcelFlags) {
		int headerStart = PlatformCompat.beginHeader(parcel);
		PlatformCompat.writeInt(parcel, 1, this.versionCode);
		// Nested parcelables are written in field-id order, and a reader must use the same
		// numbering as the struct in the class comment.
		PlatformCompat.writeParcelable(parcel, 2, this.connectionResult, parcelFlags);
		PlatformCompat.writeParcelable(parcel, 3, this.resolveAccountResponse, parcelFlags);
		PlatformCompat.finishHeader(parcel, headerStart);
	}

	public SignInResponse(int versionCode, ConnectionResult connectionResult,
	                      ResolveAccountResponse resolveAccountResponse) {
		this.versionCode = versionCode;
		this.connectionResult = connectionResult;
		this.resolveAccountResponse = resolveAccountResponse;
	}
}
