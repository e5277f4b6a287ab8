package unnamed;

/** The kind of network a cloud call went over; value is its number in the logged event. */
public enum NetworkType {
  NONE(0),
  WIFI(1),
  MOBILE(2),
  ETHERNET(3),
  OTHER(4);

  public final int value;

  NetworkType(int value) {
    this.value = value;
  }
}
