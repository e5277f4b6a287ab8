package unnamed;

/**
 * One gear the app knows: the garment record (synced to the cloud, always present) and, while its
 * tag is around, the connected device with its address. The state is 1 connected, 2 flag enabled,
 * 3 attached, 4 detached, 5 flag disabled, as GearManager sets it; 0 before any device was seen.
 */
public class GearItem {
  public Garment garment;
  public JqDevice device;
  public String address;
  public int state;

  public GearItem(String serialNumber) {
    garment = new Garment();
    garment.setSerialNumber(serialNumber);
  }

  public int getState() {
    return state;
  }

  @Override
  public String toString() {
    return "GearItem{serial=" + garment.getSerialNumber() + ", address=" + address + ", state=" + state + "}";
  }
}
