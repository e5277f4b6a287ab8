package unnamed;

import java.lang.ref.WeakReference;

/**
 * A base data item for {@link InteractFragment}
 * This AdapterItem object holds the row's binding and presenter.
 */
public abstract class BaseGestureItem implements AdapterItem {

  /**
   * Weak reference to the host fragment.
   */
  public final WeakReference<InteractFragment> fragmentRef;

  /**
   * Held strongly, while fragmentRef is weak; AbilityItemView passes the same fragment for both.
   */
  final InteractFragment fragment;

  /**
   * DataBinding object
   */
  @InjectView
  public GestureListItemBinding binding;

  /**
   * Presenter for the data item
   */
  public AnimationHelper presenter;

  /**
   * @param fragment Fragment used for resources and data
   * @param host     Host fragment, held weakly
   */
  public BaseGestureItem(final InteractFragment fragment, final InteractFragment host) {
    this.fragment = fragment;
    // Views check fragmentRef before binding, so a collected host yields no row.
    this.fragmentRef = new WeakReference<>(host);
  }
}
