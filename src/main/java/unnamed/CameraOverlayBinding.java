/*
 * Binds an ImagePickerState and a click listener onto a camera overlay layout. The constructor
 * takes views from the array mapBindings returns and marks everything dirty. Setters and
 * onFieldChange OR bits into dirtyFlags: 0x1 visible, 0x2 imageUri, 0x4 placeholderRes, 0x8
 * iconRes, 0x10 view model, 0x20 click handler and 0x80 full rebind. executeBindings takes and
 * clears those bits, then updates only the views whose mask matches. After construction, each read
 * and write of dirtyFlags sits inside synchronized (this).
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.jacquard.app.camera.AutoFitTextureView;

public final class CameraOverlayBinding
  extends AbstractButtonBarBinding
{
  /**
   * Maps the layout ids of views that have no binding expression to slots 17 to 21 of the
   * mapBindings array. The constructor reads those slots.
   */
  private static final SparseIntArray sViewsWithIds;
  private final RelativeLayout rootLayout;
  private final ImageView switchButtonView;
  private final TextView titleView;
  private final ImageView flashButtonView;
  private final ImageView gridButtonView;
  private final TextView captionView;
  private final ImageView cameraButtonView;
  private final TextView timerView;
  /**
   * Starts at -1 (all bits set) and is reset to 0x80 in the constructor. A value of 0 means
   * nothing is pending.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.relative_layout_3, 17);
    sViewsWithIds.put(R.id.texture_view, 18);
    sViewsWithIds.put(R.id.text_view, 19);
    sViewsWithIds.put(R.id.frame_layout_2, 20);
    sViewsWithIds.put(R.id.camera_overlay_frame_layout, 21);
  }
  
  public CameraOverlayBinding(View paramView)
  {
    this(paramView, mapBindings(paramView, 22, null, sViewsWithIds));
  }
  
  private CameraOverlayBinding(View paramView, Object[] paramArrayOfObject)
  {
    // The superclass receives slots 1, 21, 6, 3, 9, 12, 2, 15, 16 and 14 in its parameter order. A
    // cast throws ClassCastException if the view at a slot has another type.
    super(paramView, (LinearLayout)paramArrayOfObject[1], (android.widget.FrameLayout)paramArrayOfObject[21], (LinearLayout)paramArrayOfObject[6], (LinearLayout)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[9], (LinearLayout)paramArrayOfObject[12], (LinearLayout)paramArrayOfObject[2], (ImageButton)paramArrayOfObject[15], (ImageButton)paramArrayOfObject[16], (ImageButton)paramArrayOfObject[14]);
    
    FrameLayout frameLayout = (FrameLayout)paramArrayOfObject[20];
    TextView textView = (TextView)paramArrayOfObject[19];
    AutoFitTextureView textureView = (AutoFitTextureView)paramArrayOfObject[18];
    RelativeLayout relativeLayout = (RelativeLayout)paramArrayOfObject[17];
    this.buttonRow.setTag(null);
    this.firstButtonLayout.setTag(null);
    this.secondButtonLayout.setTag(null);
    this.thirdButtonLayout.setTag(null);
    this.fourthButtonLayout.setTag(null);
    this.fifthButtonLayout.setTag(null);
    this.rootLayout = (RelativeLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    this.switchButtonView = (ImageView)paramArrayOfObject[10];
    this.switchButtonView.setTag(null);
    this.titleView = (TextView)paramArrayOfObject[11];
    this.titleView.setTag(null);
    this.flashButtonView = (ImageView)paramArrayOfObject[13];
    this.flashButtonView.setTag(null);
    this.gridButtonView = (ImageView)paramArrayOfObject[4];
    this.gridButtonView.setTag(null);
    this.captionView = (TextView)paramArrayOfObject[5];
    this.captionView.setTag(null);
    this.cameraButtonView = (ImageView)paramArrayOfObject[7];
    this.cameraButtonView.setTag(null);
    this.timerView = (TextView)paramArrayOfObject[8];
    this.timerView.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    setRootTag(paramView);
    
    synchronized (this)
    {
      // 0x80 is part of every mask executeBindings tests, so the first pass sets every bound view
      // even when no view model is set.
      this.dirtyFlags = 128L;
    }
    requestRebind();
  }
  
  @Override
  public final void setOnClickListener(View.OnClickListener paramOnClickListener)
  {
    // Marks only bit 0x20. executeBindings tests it with mask 0xA0 and then attaches the listener
    // to the button row, four button layouts and three image buttons. fifthButtonLayout does not
    // get a listener.
    this.mClickHandler = paramOnClickListener;
    synchronized (this)
    {
      this.dirtyFlags |= 0x20;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  
  @Override
  public final void setViewModel(ImagePickerState paramImagePickerState)
  {
    // Marks 0x10, which is part of every view-model mask (0x91, 0x92, 0x94, 0x98), so every
    // observable-driven view is refreshed from the new model.
    this.mViewModel = paramImagePickerState;
    synchronized (this)
    {
      this.dirtyFlags |= 0x10;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  protected final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Copying and clearing in one locked step means a change made while bindings run sets fresh
      // bits for the next pass instead of being lost.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ImagePickerState localImagePickerState = this.mViewModel;
    View.OnClickListener localOnClickListener = this.mClickHandler;
    int fifthVisibility;
    Uri localUri;
    int flashIconRes;
    Drawable gridBackground;
    float captionAlpha;
    Drawable switchBackground;
    int rowVisibility;
    Drawable cameraBackground;
    float timerAlpha;
    float titleAlpha;
    // 0x9F covers the full-rebind bit, the view-model bit and the four observable bits. When none
    // of them is set, every local keeps its default and only the listener block can run.
    if ((0x9FL & l) != 0L)
    {
      long l1 = l & 0x91L;
      if (l1 != 0L)
      {
        ObservableBoolean visible;
        if (localImagePickerState != null) {
          visible = localImagePickerState.visible;
        } else {
          visible = null;
        }
        // Slot 0 is registered even when the field is null. onFieldChange case 0 maps a change in
        // that field to bit 0x1.
        updateRegistration(0, visible);
        boolean isVisible;
        if (visible != null) {
          isVisible = visible.mValue;
        } else {
          isVisible = false;
        }
        if (l1 != 0L)
        {
          if (isVisible) {
            l |= 0x200000L;
          } else {
            l |= 0x100000L;
          }
        }
        // 0 and 8 are Android's VISIBLE and GONE. When visible is true, fifthButtonLayout shows
        // while buttonRow and fourthButtonLayout are hidden. When it is false or the model is
        // null, the reverse applies.
        rowVisibility = 8;
        fifthVisibility = isVisible ? 0 : 8;
        boolean hidden = !isVisible;
        if ((l & 0x91L) != 0L)
        {
          if (hidden) {
            l |= 0x200L;
          } else {
            l |= 0x100L;
          }
        }
        if (!isVisible) {
          rowVisibility = 0;
        }
      }
      else
      {
        rowVisibility = 0;
        fifthVisibility = 0;
      }
      if ((l & 0x92L) != 0L)
      {
        ObservableField imageUriField;
        if (localImagePickerState != null) {
          imageUriField = localImagePickerState.imageUri;
        } else {
          imageUriField = null;
        }
        updateRegistration(1, imageUriField);
        if (imageUriField != null) {
          localUri = (Uri)imageUriField.mValue;
        } else {
          localUri = null;
        }
      }
      else
      {
        localUri = null;
      }
      if ((l & 0x94L) != 0L)
      {
        ObservableInt placeholderField;
        if (localImagePickerState != null) {
          placeholderField = localImagePickerState.placeholderRes;
        } else {
          placeholderField = null;
        }
        updateRegistration(2, placeholderField);
        if (placeholderField != null) {
          flashIconRes = placeholderField.mValue;
        } else {
          flashIconRes = 0;
        }
      }
      else
      {
        flashIconRes = 0;
      }
      long l2 = l & 0x98L;
      if (l2 != 0L)
      {
        ObservableInt iconField;
        if (localImagePickerState != null) {
          iconField = localImagePickerState.iconRes;
        } else {
          iconField = null;
        }
        updateRegistration(3, iconField);
        int selected;
        if (iconField != null) {
          selected = iconField.mValue;
        } else {
          selected = 0;
        }
        if (l2 != 0L)
        {
          if (selected == 2) {
            l |= 0xA000L;
          } else {
            l |= 0x5000L;
          }
        }
        if ((l & 0x98L) != 0L)
        {
          if (selected == 1) {
            l |= 0x20800L;
          } else {
            l |= 0x10400L;
          }
        }
        if ((l & 0x98L) != 0L)
        {
          if (selected == 3) {
            l |= 0x880000L;
          } else {
            l |= 0x440000L;
          }
        }
        // iconRes picks one highlighted view: 1 is the grid view, 2 the camera view and 3 the
        // switch view. The highlighted view gets its own drawable and its text gets alpha 1.0,
        // while the other texts drop to 0.6. For example, selected = 2 gives cameraButtonView
        // ic_flash_auto and timerView alpha 1.0. titleView and captionView get 0.6, and grid and
        // switch get their off drawables. A null model reads as 0, so nothing is highlighted.
        ImageView cameraView;
        int cameraRes;
        if (selected == 2)
        {
          cameraView = this.cameraButtonView;
          cameraRes = R.drawable.ic_flash_auto;
        }
        else
        {
          cameraView = this.cameraButtonView;
          cameraRes = R.drawable.ic_camera_button;
        }
        cameraBackground = getDrawableFromResource(cameraView, cameraRes);
        timerAlpha = selected != 2 ? 0.6F : 1.0F;
        gridBackground = selected == 1 ? getDrawableFromResource(this.gridButtonView, R.drawable.ic_flash_on) : getDrawableFromResource(this.gridButtonView, R.drawable.ic_grid_off);
        captionAlpha = selected != 1 ? 0.6F : 1.0F;
        switchBackground = selected == 3 ? getDrawableFromResource(this.switchButtonView, R.drawable.ic_flash_always) : getDrawableFromResource(this.switchButtonView, R.drawable.ic_switch_off);
        titleAlpha = selected != 3 ? 0.6F : 1.0F;
      }
      else
      {
        // Reached when only the imageUri, placeholder or listener bits changed. These defaults are
        // never written, because the 0x98 write-back block needs one of the same bits.
        cameraBackground = null;
        gridBackground = null;
        switchBackground = null;
        titleAlpha = 0.0F;
        captionAlpha = 0.0F;
        timerAlpha = 0.0F;
      }
    }
    else
    {
      cameraBackground = null;
      gridBackground = null;
      switchBackground = null;
      localUri = null;
      titleAlpha = 0.0F;
      fifthVisibility = 0;
      captionAlpha = 0.0F;
      flashIconRes = 0;
      timerAlpha = 0.0F;
      rowVisibility = 0;
    }
    if ((0x91L & l) != 0L)
    {
      this.buttonRow.setVisibility(rowVisibility);
      this.fourthButtonLayout.setVisibility(rowVisibility);
      this.fifthButtonLayout.setVisibility(fifthVisibility);
    }
    if ((0xA0L & l) != 0L)
    {
      this.buttonRow.setOnClickListener(localOnClickListener);
      this.firstButtonLayout.setOnClickListener(localOnClickListener);
      this.secondButtonLayout.setOnClickListener(localOnClickListener);
      this.thirdButtonLayout.setOnClickListener(localOnClickListener);
      this.fourthButtonLayout.setOnClickListener(localOnClickListener);
      this.firstButton.setOnClickListener(localOnClickListener);
      this.secondButton.setOnClickListener(localOnClickListener);
      this.thirdButton.setOnClickListener(localOnClickListener);
    }
    if ((0x98L & l) != 0L)
    {
      this.switchButtonView.setBackground(switchBackground);
      this.gridButtonView.setBackground(gridBackground);
      this.cameraButtonView.setBackground(cameraBackground);
      this.titleView.setAlpha(titleAlpha);
      this.captionView.setAlpha(captionAlpha);
      this.timerView.setAlpha(timerAlpha);
    }
    // placeholderRes is shown as flashButtonView's image resource. It is 0 when the model or the
    // field is null.
    if ((0x94L & l) != 0L) {
      this.flashButtonView.setImageResource(flashIconRes);
    }
    if ((l & 0x92L) != 0L)
    {
      // thirdButton is loaded from imageUri through ImageLoader with animation turned off. A null
      // model or field passes a null Uri to load.
      ImageButton localImageButton = this.thirdButton;
      ((ImageRequestBuilder)((ImageRequestBuilder)ImageLoader.with(localImageButton.getContext()).load(localUri).build()).dontAnimate()).into(localImageButton);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Case numbers are the updateRegistration slots: 0 visible, 1 imageUri, 2 placeholderRes, 3
    // iconRes. A case marks its own bit and returns true only when the third argument is 0. Other
    // values and unknown slots return false.
    switch (paramInt1)
    {
    default: 
      return false;
    case 3: 
      paramObject = (ObservableInt)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x8;
          return true;
        }
      }
      return false;
    case 2: 
      paramObject = (ObservableInt)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x4;
          return true;
        }
      }
      return false;
    case 1: 
      paramObject = (ObservableField)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x2;
          return true;
        }
      }
      return false;
    case 0: 
      paramObject = (ObservableBoolean)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x1;
          return true;
        }
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
      synchronized (this) {
          // Replaces the pending bits with 0x80 rather than OR-ing it in. The next pass still runs
          // every block, because each mask includes 0x80.
          this.dirtyFlags = 128L;
      }
      requestRebind();
  }
  
  @Override
  public final void setVariable(Object paramObject) {}
}
