package unnamed;

import android.text.TextUtils;

/**
 * Matches the Tag address with given device and returns true if address matches else false.
 */
public final class TagAddressMatcher implements Filter {
  public final PairingFragment fragment;

  public TagAddressMatcher(PairingFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final boolean apply(Object filt) {
    // PairingCompleteTask uses this with takeWhile, so the first device with a different address
    // ends that stream. TextUtils.equals treats two nulls as equal.
    return TextUtils.equals(((JqDevice) filt).getBleAddress(), fragment.getTagAddress());
  }
}
