package unnamed;

import javax.inject.Provider;
import android.app.NotificationManager;
import android.content.Context;

import java.util.Collections;

/**
 * Builds one value per id from two providers. The ids that pair an optional with a listener give
 * the set of that listener when the optional is present, else the empty set. A trailing typed
 * null in the constructor only picks the overload at the call site.
 */
public final class PairedProviderFactory implements Factory {
  private final Provider first;
  private final Provider second;
  private int id;

  public PairedProviderFactory(Provider first, Provider second) {
    this.first = first;
    this.second = second;
  }

  public PairedProviderFactory(Provider first, Provider second, int id) {
    this(first, second);
    this.id = id;
  }

  public PairedProviderFactory(Provider first, Provider second, int id, Object overload) {
    this(first, second, id);
  }

  @Override
  public final Object get() {
    switch (id) {
      case 2: {
        // The visibility listeners of the account menu's views, starting with the given set.
        ListenerList listeners = new ListenerList<>();
        listeners.registered.addAll((java.util.Set) first.get());
        return listeners;
      }
      case 3:
        return new AccountMenuRenderer((Context) first.get());
      case 7:
      case 8:
      case 9:
      case 10:
      case 13:
      case 14:
        return ((flf) first.get()).d() ? Collections.singleton(second.get()) : Collections.emptySet();
      case 17:
        return new AbilityEngine((Context) first.get(), (JacquardBleManager) second.get());
      case 18: {
        Context context = (Context) first.get();
        return new NotificationHelper(context, (ResourceProvider) second.get(),
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
      }
      case 19:
        // The firmware cloud client, keyed with the app's API key.
        return CloudImageClient.create2((Context) first.get(), ((ResourceProvider) second.get()).getString(R.string.ga_trackingId));
      default:
        throw new IllegalStateException("No binding for id " + id);
    }
  }
}
