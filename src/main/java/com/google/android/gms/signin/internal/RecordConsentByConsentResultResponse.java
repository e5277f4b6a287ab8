/*
 * Immutable parcelable reply that holds a list of consent id strings and one consent token. It
 * also works as a Result whose status depends only on whether the token is present. The fields are
 * written with ids 1 and 2 and read back through the shared creator.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;
import com.google.android.gms.common.api.Result;

/**
 *
 *
 * <pre class="prettyprint">
 * struct RecordConsentByConsentResultResponse {
 *   string consent_ids[1];
 *   string consent_token[2];
 * }
 * </pre>
 */
public class RecordConsentByConsentResultResponse extends AbstractSafeParcelable implements Result {
	/**
	 * The raw cast adapts the shared PhenotypeParcelCreator instance, chosen by its constructor
	 * argument, to this class's Creator type.
	 */
	public static final Parcelable.Creator<RecordConsentByConsentResultResponse> CREATOR =
			(Parcelable.Creator<RecordConsentByConsentResultResponse>) (Parcelable.Creator) new PhenotypeParcelCreator(10);

	public final List<String> consentIds;
	public final String consentToken;

	@Override
	public final void writeToParcel(Parcel parcel, int parcelFlags) {
		// Field ids must match the struct in the class comment, and finishHeader must run after
		// the last field with the start position that beginHeader returned.
		int headerStart = PlatformCompat.beginHeader(parcel);
		PlatformCompat.writeStringList(parcel, 1, this.consentIds);
		PlatformCompat.writeString(parcel, 2, this.consentToken);
		PlatformCompat.finishHeader(parcel, headerStart);
	}

	public RecordConsentByConsentResultResponse(List<String> consentIds, String consentToken) {
		this.consentIds = consentIds;
		this.consentToken = consentToken;
	}

	@Override
	public final Status getStatus() {
		// A null token gives Status.e and any non-null token gives Status.a; consentIds is not
		// looked at.
		return this.consentToken != null ? Status.a : Status.e;
	}
}
