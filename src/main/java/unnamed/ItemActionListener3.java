/*
 * Listener whose setRange, for action 1, resolves the current counter through findCurrentCounter
 * and assigns the ability with the matching count params; an empty key, any other action, and
 * setLimit do nothing.
 */
package unnamed;

import android.text.TextUtils;

final class ItemActionListener3 extends ParcelableState {
  final CounterConfigFragment fragment;

  @Override
  public final void setLimit(int i) {
  }

  @Override
  public final void setRange(int i, int action) {
    switch (action) {
      case 1:
        String findCurrentCounter = fragment.findCurrentCounter();
        if (TextUtils.isEmpty(findCurrentCounter)) {
          return;
        }
        fragment.assignAbility(fragment.action, fragment.triggerUuid, CounterConfigFragment.buildCountParams(findCurrentCounter));
        return;

      default:
    }
  }

  public ItemActionListener3(final CounterConfigFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
