/*
 * Value holder for an artist and track pair with value equality, hashing and a string form; the
 * two-argument constructor rejects nulls, while the no-argument one leaves both fields null.
 */
package unnamed;

public final class PlaySongParams {

  public String artistName;
  public String trackName;

  /**
   * Checks run in field order, so a null artistName is reported even when trackName is also null.
   */
  public PlaySongParams(String artistName, String trackName) {
    if (artistName == null) {
      throw new NullPointerException("Null artistName");
    }
    this.artistName = artistName;
    if (trackName == null) {
      throw new NullPointerException("Null trackName");
    }
    this.trackName = trackName;
  }

  public PlaySongParams() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaySongParams) {
      PlaySongParams other = (PlaySongParams) o;
      if (artistName.equals(other.artistName) && trackName.equals(other.trackName)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 equals the 1000003 multiplier; the artist hash is mixed first, so swapping artist
    // and track usually yields a different hash.
    return (artistName.hashCode() ^ 0xf4243) * 1000003 ^ trackName.hashCode();
  }

  @Override
  public final String toString() {
    String artistName = this.artistName;
    String trackName = this.trackName;
    int artistLength = artistName.length();
    int trackLength = trackName.length();
    // 39 covers the fixed text: 26 for the prefix, 12 for the separator and 1 for the closing
    // brace.
    return new StringBuilder(artistLength + 39 + trackLength).append("PlaySongParams{artistName=").append(artistName)
        .append(", trackName=").append(trackName).append("}").toString();
  }

}
