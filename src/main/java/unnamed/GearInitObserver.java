/*
 * After storage reports INIT_DONE, sets the presenter's savingFlag to whether the stored garments
 * model has no gears; every other update type is ignored.
 */
package unnamed;

final class GearInitObserver
    implements DataUpdateListener {
  final GearAssignPresenter presenter;

  @Override
  public final void onUpdate(DataType2 type) {
    if (type == DataType2.INIT_DONE) {
      GarmentsModel listModel = presenter.storage.getModel(GarmentsModel.class);
      presenter.savingFlag.e(listModel.getGears().isEmpty());
    }
  }

  public GearInitObserver(GearAssignPresenter presenter) {
    this.presenter = presenter;
  }
}
