package unnamed;

/**
 * Hands one gear event to the fragment's update handler when run.
 */
final class ApplyDataRunnable implements Runnable {

  final ProductPageFragment fragment;
  final GearEventType data;

  @Override
  public final void run() {
    fragment.handleUpdateType(data);
  }

  public ApplyDataRunnable(ProductPageFragment fragment, GearEventType data) {
    this.fragment = fragment;
    this.data = data;
  }
}
