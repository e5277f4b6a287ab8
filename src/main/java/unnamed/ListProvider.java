/*
 * Returns a list chosen by kind: kind 0 gives counters from MediaCounterHelper.getSortedCounters
 * with the fragment's "count" carousel count as argument, kind 1 gives the trigger options for an
 * ability's category, and other kinds give top what's-playing entries. get() forwards to getList()
 * in every case.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.common.collect.ImmutableList;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;

public final class ListProvider implements Factory {
  private final Provider dataProvider;
  private final Provider argsProvider;
  private int kind;

  public final List getList() {
    switch (kind) {
      case 0: {
        List<CounterHistory> counters = ((MediaCounterHelper) dataProvider.get())
            .getSortedCounters((int) ((ProductPageFragment) ((InstanceFactory) argsProvider).value)
                .getSectionCarouselCount("count"));
        Preconditions.checkNotNullFromProvides(counters);
        return counters;
      }
      case 1: {
        // An ability whose category ID equals JQ_ALERTS asks for NOTIFICATION triggers and any
        // other asks for GESTURE; a missing ABILITY_ID goes to findAbilityById as null.
        ArrayList<GestureOption> options = ((AbilityManagerFactory) dataProvider).get()
            .getTriggersForCategory(DialogHelper.findAbilityById(((AbilityDialogFragment) ((InstanceFactory) argsProvider).value)
                .arguments.getString("ABILITY_ID")).getAbility_data().getCategoryID()
                .equals("JQ_ALERTS") ? TriggerType.NOTIFICATION : TriggerType.GESTURE);
        // ArrayList.remove(Object) drops only the first element equal to a new default
        // GestureOption, so at most one such entry is removed.
        options.remove(new GestureOption());
        return options;
      }
      default: {
        ImmutableList<WhatsPlayingEntry> entries = ((MediaCounterHelper) dataProvider.get())
            .getTopWhatsPlaying((int) ((ProductPageFragment) ((InstanceFactory) argsProvider).value)
                .getSectionCarouselCount("whatsPlaying"));
        Preconditions.checkNotNullFromProvides(entries);
        return entries;
      }
    }
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return getList();
      case 1:
        return getList();
      default:
        return getList();
    }
  }

  /**
   * Leaves kind at 0, the sorted-counters branch.
   */
  public ListProvider(Provider<MediaCounterHelper> dataProvider,
                      Provider<ProductPageFragment> argsProvider) {
    this.dataProvider = dataProvider;
    this.argsProvider = argsProvider;
  }

  public ListProvider(Provider dataProvider, Provider argsProvider, int kind) {
    this.kind = kind;
    this.dataProvider = dataProvider;
    this.argsProvider = argsProvider;
  }
}
