package unnamed;

import java.util.Locale;

public final class PlaceRequest {

  public final String category;

  public String name;
  public String address;

  @Override
  public final String toString() {
    // Uses the default locale; a null field prints as "null".
    return String.format(Locale.getDefault(),
        "%s, %s", name, address);
  }

  public PlaceRequest(String category) {
    this.category = category;
  }
  /**
   * Category defaults to "address", which savePlace matches by name and address.
   */
  public PlaceRequest(String name, String address) {
    this.name = name;
    this.address = address;
    this.category = "address";
  }
  public PlaceRequest(String name, String address, String category) {
    this.name = name;
    this.address = address;
    this.category = category;
  }
}
