package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The providers linked to a user. */
public final class ProviderInfoList {
  public final List<ProviderInfo> items = new ArrayList<>();
}
