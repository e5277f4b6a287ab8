/*
 * Wraps one PlaceDetails as the SHARE_PLACE payload. Equality and hash follow the place's own
 * equals and hashCode, with the hash XORed by a constant.
 */
package unnamed;

public final class SharePlaceParams {
	public SharePlaceParams() {
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) return true;
		if (o instanceof SharePlaceParams) {
			SharePlaceParams a = (SharePlaceParams)o;
			PlaceDetails a1 = this.placeData;
			PlaceDetails a2 = a.placeData;
			// Throws NullPointerException when this instance came from the no-argument
			// constructor, since placeData is then null.
			if (a1.equals(a2)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		int h = this.placeData.hashCode();
		return h ^ 0xf4243;
	}

	@Override
	public final String toString() {
		String s = String.valueOf(this.placeData);
		int sl = String.valueOf(s).length();
		return new StringBuilder(sl + 26).append("SharePlaceParams{ulrData=").append(s).append("}").toString();
	}

	public SharePlaceParams(PlaceDetails placeData) {
		this.placeData = placeData;
	}

	private PlaceDetails placeData;
}
