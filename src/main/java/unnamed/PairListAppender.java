package unnamed;

import com.google.common.collect.ImmutableList;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Adds the second list of the pair to the collected images when updates were applied, and
 * returns the collected images.
 */
public final class PairListAppender implements Function2 {

  /**
   * Shared with the caller and changed in place.
   */
  public final ArrayList collected;
  public final Pair pairLists;
  private int mode;

  /**
   * Mode 0 returns the collected list itself; any other mode passes it through ImmutableList.copyOf. The second
   * list is added only when the argument is true, and a null argument fails when unboxed.
   */
  @Override
  public Object apply(final Object o) {
    switch (mode) {
      case 0: {
        ArrayList collected = this.collected;
        Pair pairLists = this.pairLists;
        Boolean applied = (Boolean) o;
        if (applied) {
          collected.addAll((Collection) pairLists.second);
        }
        return collected;
      }
      default: {
        ArrayList collected = this.collected;
        Pair pairLists = this.pairLists;
        Boolean applied = (Boolean) o;
        if (applied) {
          collected.addAll((Collection) pairLists.second);
        }
        return ImmutableList.copyOf(collected);
      }
    }
  }

  public PairListAppender(final ArrayList collected, final Pair pairLists) {
    this.collected = collected;
    this.pairLists = pairLists;
  }

  public PairListAppender(final ArrayList collected, final Pair pairLists, int mode) {
    this.mode = mode;
    this.collected = collected;
    this.pairLists = pairLists;
  }

}
