/*
 * Undo puts every history in the fragment's deletedCounters back into counterData, calls update
 * and rebuilds the list. Cancel only matters for a selected-items delete, where it turns edit mode
 * back on.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Undo 监听器
 *
 * step 为 0 时撤销删除操作；否则作为删除确认对话框的取消按钮
 */
final class DeleteUndoListener implements View.OnClickListener {
  final CounterListFragment fragment;
  final String action;
  /**
   * step stays 0 with the two-argument constructor, which is how the snackbar's undo button is
   * built.
   */
  private int step;

  public DeleteUndoListener(CounterListFragment fragment, String action) {
    this.fragment = fragment;
    this.action = action;
  }

  public DeleteUndoListener(CounterListFragment fragment, String action, int step) {
    this.step = step;
    this.fragment = fragment;
    this.action = action;
  }

  @Override
  public final void onClick(View v) {
    int i = 0;
    switch (step) {
      case 0:
        FileLogger.logVerbose(CounterListFragment.TAG, "UNDO clicked for delete history!!");
        fragment.triggerRegistry.dismissSnackBar(fragment.getRootView2()); // 先关闭 Snackbar
        switch (action) {
          // 继续判断是哪种类型的删除行为，并执行对应的“撤销”
          case "delete_count":
            List<CounterHistory> counterHistory = fragment.counterData.counterHistory;
            throw null;

          case "delete_details_counts":
          case "delete_all_counts":
            // 将删除的计数器重新添加回去
          case "delete_selected_counts":
            if (fragment.deletedCounters != null && !fragment.deletedCounters.isEmpty()) {
              List<CounterHistory> deletedCounters = fragment.deletedCounters;
              int size = deletedCounters.size();
              for (; i < size; i++) {
                CounterHistory deleted = deletedCounters.get(i);
                // 检查这个“要恢复”的历史是不是“当前计数”
                if (fragment.counterData.currentCounter.countUUID.equals(deleted.countUUID)) {
                  fragment.counterData.currentCounter.count = deleted.counts.size(); // 如果删除的历史记录是“当前计数”的历史，就将当前计数重新设为本次删除历史的计数列表大小
                  CounterHistory existingHistory = null; // 从 CounterData 中找到对应的历史记录
                  Iterator history = fragment.counterData.counterHistory.iterator();
                  while(history.hasNext()) {
                    CounterHistory history2 = (CounterHistory)history.next();
                    if (history2.countUUID.equals(fragment.counterData.currentCounter.countUUID)) {
                      existingHistory = history2;
                      break;
                    }
                  }
                  // 移除当前计数对应的历史
                  fragment.counterData.counterHistory.remove(existingHistory);
                }
                // 把要恢复的历史计数器添加进去
                fragment.counterData.counterHistory.add(deleted);
              }
            }
            // 更新 CounterData 并通知 UI 刷新
            fragment.counterData.update();
            fragment.refreshList();
            return;
          default:
            return;
        }

      // Any nonzero step means the confirmation's cancel button; for a selected-items delete, it
      // keeps edit mode on and refreshes the header buttons.
      default:
        switch (action) {
          case "delete_selected_counts":
            // 退出编辑模式，并更新 Header 操作按钮
            fragment.actionBar.enabled.set(true);
            fragment.updateEditActions();
            return;
        }
    }
  }
}
