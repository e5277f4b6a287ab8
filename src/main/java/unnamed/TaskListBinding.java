/*
 * Binds a ListView to a ScreenContainers model that supplies three observable fields: a header
 * view, an adapter and a footer view. Each field is registered in its own slot (0 footer, 1
 * adapter, 2 header), so a change in one sets only its own dirty bit. executeBindings then
 * re-reads just the matching fields and applies them in a fixed order: item click listener,
 * header, adapter, footer. addedHeaderView and addedFooterView remember which views were put into
 * the list, so replacing a view removes the old one first.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

public final class TaskListBinding extends ViewDataBinding
{
  @SuppressWarnings({"WeakerAccess", "unused"})
  public final ListView listView;
  protected AdapterView.OnItemClickListener itemClickListener;
  public ScreenContainers taskList;
  /**
   * Bit 1, 2 or 4 marks a change inside the footer, adapter or header field; bit 16 a new item
   * click listener; bit 32 a new model; bit 64 a full rebind.
   */
  private long dirtyFlags;
  @SuppressWarnings("FieldCanBeLocal")
  private final FrameLayout footerLayout;
  /**
   * These two fields hold the views this binding last added to the list. A later pass compares
   * against them so that it can skip or remove the previous view.
   */
  private ViewGroup addedHeaderView;
  private ViewGroup addedFooterView;

  public TaskListBinding(View root)
  {
    // Three observable slots, 0 to 2, one for each field of the model.
    super(root, 3);
    // No id table is passed; the footer frame and the list come from slots 0 and 1.
    final Object[] bindings = mapBindings(root, 2, null, null);
    this.listView = (ListView) bindings[1];
    dirtyFlags = -1L;
    this.listView.setTag(null);
    this.footerLayout = (FrameLayout) bindings[0];
    this.footerLayout.setTag(null);
    setRootTag(root);
    synchronized(this)
    {
      // Bit 64 is inside every mask in executeBindings, so the first pass reads all three fields
      // and applies the listener.
      dirtyFlags = 64L;
    }
    requestRebind();
  }

  public void setTaskListModel(ScreenContainers taskList)
  {
    this.taskList = taskList;
    synchronized(this)
    {
      // Bit 32 is inside masks 97, 98 and 100, so a new model makes all three of its fields be
      // read and registered again.
      dirtyFlags |= 32L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener)
  {
    this.itemClickListener = itemClickListener;
    synchronized(this)
    {
      dirtyFlags |= 16L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized(this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AdapterView.OnItemClickListener itemClickListener = this.itemClickListener;
    ScreenContainers taskList = this.taskList;
    ViewGroup taskListFooterListViewGet = null;
    DeviceListAdapter taskListDeviceListAdapterGet = null;
    ViewGroup taskListHeaderListViewGet = null;

    // Mask 103 is the union of the footer (97), adapter (98) and header (100) masks, so all field
    // reads are skipped when only the listener changed (bit 16).
    if ((dirtyFlags & 103L) != 0)
    {


      if ((dirtyFlags & 97L) != 0)
      {
        ObservableField<ViewGroup> taskListFooterListView = null;
        if (taskList != null)
        {
          // read taskList.footerListView
          taskListFooterListView = taskList.bottomContainer;
        }
        // Slot 0 now watches bottomContainer. A later change there reaches
        // onChangeTaskListFooterListView and sets bit 1, and mask 97 re-reads only this field.
        updateRegistration(0, taskListFooterListView);

        if (taskListFooterListView != null)
        {
          // read taskList.footerListView.get()
          taskListFooterListViewGet = taskListFooterListView.get();
        }
      }
      if ((dirtyFlags & 98L) != 0)
      {
        ObservableField<DeviceListAdapter> taskListDeviceListAdapter = null;
        if (taskList != null)
        {
          // read taskList.deviceListAdapter
          taskListDeviceListAdapter = taskList.tipsSteps;
        }
        // Slot 1 watches tipsSteps. A change sets bit 2, and mask 98 re-reads only the adapter.
        updateRegistration(1, taskListDeviceListAdapter);

        if (taskListDeviceListAdapter != null)
        {
          // read taskList.deviceListAdapter.get()
          taskListDeviceListAdapterGet = taskListDeviceListAdapter.get();
        }
      }
      if ((dirtyFlags & 100L) != 0)
      {
        ObservableField<ViewGroup> taskListHeaderListView = null;
        if (taskList != null)
        {
          // read taskList.headerListView
          taskListHeaderListView = taskList.topContainer;
        }
        // Slot 2 watches topContainer. A change sets bit 4, and mask 100 re-reads only the header.
        updateRegistration(2, taskListHeaderListView);

        if (taskListHeaderListView != null)
        {
          // read taskList.headerListView.get()
          taskListHeaderListViewGet = taskListHeaderListView.get();
        }
      }
    }
    // Mask 80 is bits 16 and 64: a new listener or a full rebind. Null listeners are applied as
    // well.
    if ((dirtyFlags & 80L) != 0)
    {
      this.listView.setOnItemClickListener(itemClickListener);
    }
    // The header goes in before the adapter, because ListView on older platform releases accepts
    // header views only before setAdapter. The header is not selectable. A new non-null view
    // replaces the header added earlier, and the same view is not added twice.
    if ((dirtyFlags & 100L) != 0)
    {
      ListView listView = this.listView;
      // A null header value leaves any header added earlier in place, because the whole branch is
      // skipped.
      if (listView != null && taskListHeaderListViewGet != null && taskListHeaderListViewGet != addedHeaderView)
      {
        if (addedHeaderView != null)
        {
          listView.removeHeaderView(addedHeaderView);
        }
        listView.addHeaderView(taskListHeaderListViewGet, (Object) null, false);
        addedHeaderView = taskListHeaderListViewGet;
      }
    }
    if ((dirtyFlags & 98L) != 0)
    {
      ListView listView = this.listView;
      // A null adapter leaves the list's current adapter unchanged instead of clearing it.
      if (taskListDeviceListAdapterGet != null)
      {
        listView.setAdapter(taskListDeviceListAdapterGet);
      }
    }
    if ((dirtyFlags & 97L) != 0)
    {
      ListView listView = this.listView;
      // Same replace-once rule as the header, but this runs after setAdapter and adds the footer
      // as selectable (third argument true). A null footer keeps the one added before.
      if (listView != null && taskListFooterListViewGet != null && taskListFooterListViewGet != addedFooterView)
      {
        if (addedFooterView != null)
        {
          listView.removeFooterView(addedFooterView);
        }
        listView.addFooterView(taskListFooterListViewGet, (Object) null, true);
        addedFooterView = taskListFooterListViewGet;
      }
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized(this)
    {
      if(dirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
      synchronized (this) {
          dirtyFlags = 64L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // localFieldId is the slot passed to updateRegistration: 0 footer, 1 adapter, 2 header. Any
    // other id returns false.
    switch (localFieldId)
    {
      case 0 :
        return onChangeTaskListFooterListView((ObservableField<ViewGroup>) object, fieldId);
      case 1 :
        return onChangeTaskListDeviceListAdapter((ObservableField<DeviceListAdapter>) object, fieldId);
      case 2 :
        return onChangeTaskListHeaderListView((ObservableField<ViewGroup>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTaskListFooterListView(ObservableField<ViewGroup> TaskListFooterListView, int fieldId)
  {
    // Only field id 0 sets bit 1 and returns true. The two handlers below do the same for bits 2
    // and 4.
    if (fieldId == 0)
    {
      synchronized(this)
      {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskListDeviceListAdapter(ObservableField<DeviceListAdapter> TaskListDeviceListAdapter, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaskListHeaderListView(ObservableField<ViewGroup> TaskListHeaderListView, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setVariable(Object variable)
  {
  }
}
