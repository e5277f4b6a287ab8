/*
 * Delete all goes straight to confirmation with a null list, which that action never reads. Delete
 * selected enters edit mode and rebuilds the list so entries pick up the edit flag.
 */
package unnamed;

/**
 * 删除选项菜单的选择处理
 *
 * 全部删除，或进入多选删除模式
 */
final class DeleteMenuListener implements ItemSelectListener {
  final CounterListFragment fragment;

  public DeleteMenuListener(CounterListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSelect(String action) {
    switch (action) {
      case "delete_all_counts":
        fragment.showDeleteConfirmation(null, action);
        break;

      case "delete_selected_counts":
        fragment.updateEditActions();
        fragment.actionBar.enabled.set(true);
        fragment.refreshList();
        break;

      default:
        break;
    }
  }
}
