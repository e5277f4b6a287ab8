/*
 * Value pair of an example-state flag and a saved-places count, carried by PlacesEvent, with
 * field-wise equals, hashCode and toString that agree with each other.
 */
package unnamed;

public final class PlacesParams {
    public boolean exampleState;
    public int savedPlaces;

    public PlacesParams() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PlacesParams) {
            PlacesParams placesParams = (PlacesParams) obj;
            if (this.exampleState == placesParams.exampleState && this.savedPlaces == placesParams.savedPlaces) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        boolean exampleState = this.exampleState;
        int savedPlaces = this.savedPlaces;
        // 57 covers 41 fixed characters, 5 for "false" and 11 for the longest int, "-2147483648".
        StringBuilder sb = new StringBuilder(57);
        sb.append("PlacesParams{exampleState=");
        sb.append(exampleState);
        sb.append(", savedPlaces=");
        sb.append(savedPlaces);
        sb.append("}");
        return sb.toString();
    }

    public PlacesParams(boolean exampleState, int savedPlaces) {
        this.exampleState = exampleState;
        this.savedPlaces = savedPlaces;
    }

    @Override
    public final int hashCode() {
        // The boolean contributes 1231 or 1237, as Boolean.hashCode does; true with 2 saved places
        // gives ((1231 ^ 1000003) * 1000003) ^ 2.
        return ((true != this.exampleState ? 1237 : 1231) ^ 1000003) * 1000003 ^ this.savedPlaces;
    }
}
