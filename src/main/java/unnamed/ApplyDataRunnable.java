/*
 * Runs the product page fragment's handleUpdateType later, with the data captured when it was
 * built.
 */
package unnamed;

final class ApplyDataRunnable implements Runnable {

  final ProductPageFragment fragment;
  final DataType2 data;

  @Override
  public final void run() {
    fragment.handleUpdateType(data);
  }

  public ApplyDataRunnable(ProductPageFragment fragment, DataType2 data) {
    this.fragment = fragment;
    this.data = data;
  }
}
