package unnamed;

/** Listener for account selection. */
public interface SelectionListener<T> {
  /**
   * Called with the chosen item. BindingClickListener logs before and after this call.
   */
  void onSelected(T account);
}
