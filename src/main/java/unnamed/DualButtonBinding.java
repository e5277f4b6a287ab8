/*
 * Shows a dialog model's message, title and two button captions, keeping each of the model's four
 * observable fields registered in its own slot. setModel and field changes set dirty bits and
 * request a rebind; executeBindings then re-reads only the fields whose masks meet those bits,
 * writes their text and hides the title and button views whose text is null or empty. Bits 0x1 to
 * 0x8 are the four fields, 0x10 a new model and 0x20 a full refresh.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DualButtonBinding extends ViewDataBinding {
  /**
   * Null until setModel; with no model every field reads as null, so the title and both buttons
   * end up hidden.
   */
  protected DialogViewModel2 model;

  public final TextView titleText;

  public final AppCompatButton leftButton;

  public final AppCompatButton rightButton;

  public final TextView subtitleText;

  private long mDirtyFlags;

  private final LinearLayout rootLayout;

  public DualButtonBinding(View root) {
    // The 4 matches the registration slots 0 to 3 used by executeBindings and onFieldChange.
    super(root, 4);

    final Object[] bindings = mapBindings(root, 5, null, null);
    this.titleText = (TextView) bindings[2];
    this.leftButton = (AppCompatButton) bindings[3];
    this.rightButton = (AppCompatButton) bindings[4];
    this.subtitleText = (TextView) bindings[1];

    this.mDirtyFlags = -1;

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.titleText.setTag(null);
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    this.subtitleText.setTag(null);

    setRootTag(root);

    synchronized(this) {
      // 0x20 is in every mask in executeBindings, so the first rebind reads all four fields and
      // sets every view.
      this.mDirtyFlags = 0x20L;
    }
    this.requestRebind();
  }

  public final void setModel(DialogViewModel2 modelCommon) {
    this.model = modelCommon;
    synchronized(this) {
      // 0x10 also appears in all four field masks, so a new model refreshes every view, not only
      // the ones whose values changed.
      this.mDirtyFlags |= 0x10L;
    } notifyPropertyChanged(2);

    super.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step means a change that lands mid-rebind sets
    // its bit again for the next pass.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    DialogViewModel2 model = this.model;
    ObservableField modelTitle = null;
    java.lang.String modelTitleGetValue = null;
    int modelTitleVisibility = 0;
    ObservableField modelNegativeText = null;
    java.lang.String modelNegativeTextGetValue = null;
    int modelNegativeTextVisibility = 0;
    ObservableField modelMessage = null;
    java.lang.CharSequence modelMessageGetValue = null;
    ObservableField modelPositiveText = null;
    java.lang.String modelPositiveTextGetValue = null;
    int modelPositiveTextVisibility = 0;

    // Example: a positive-text change sets 0x8; 0x8 & 0x3f and 0x8 & 0x38 pass while the title,
    // negative and message masks fail, so only the right button is touched.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

        if (model != null) {
          // read model.title
          modelTitle = model.title;
        }
        // Slot 0 is re-registered on every title pass so it follows the current model's title
        // field; changes on it return through onFieldChange case 0 as bit 0x1.
        updateRegistration(0, modelTitle);


        if (modelTitle != null) {
          // read model.title.get()
          modelTitleGetValue = (String) modelTitle.mValue;
        }


        // read TextUtils.isEmpty(model.title.get())
        boolean modelTitleEmpty = TextUtils.isEmpty(modelTitleGetValue);
        // isEmpty is true for null and for a zero-length string, so a missing model, a null field
        // or an empty title all lead to View.GONE below.
        if((dirtyFlags & 0x31L) != 0) {
          if(modelTitleEmpty) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }


        // read TextUtils.isEmpty(model.title.get()) ? View.GONE : View.VISIBLE
        modelTitleVisibility = modelTitleEmpty ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (model != null) {
          // read model.negativeText
          modelNegativeText = model.negativeText;
        }
        updateRegistration(1, modelNegativeText);


        if (modelNegativeText != null) {
          // read model.negativeText.get()
          modelNegativeTextGetValue = (String) modelNegativeText.mValue;
        }


        // read TextUtils.isEmpty(model.negativeText.get())
        boolean modelNegativeTextEmpty = TextUtils.isEmpty(modelNegativeTextGetValue);
        if((dirtyFlags & 0x32L) != 0) {
          if(modelNegativeTextEmpty) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }


        // read TextUtils.isEmpty(model.negativeText.get()) ? View.GONE : View.VISIBLE
        modelNegativeTextVisibility = modelNegativeTextEmpty ? View.GONE : View.VISIBLE;
      }
        // The message has no visibility rule; its value, null included, is only written as text.
        if ((dirtyFlags & 0x34L) != 0) {

          if (model != null) {
            // read model.message
            modelMessage = model.message;
          }
          updateRegistration(2, modelMessage);


          if (modelMessage != null) {
            // read model.message.get()
            modelMessageGetValue = (CharSequence) modelMessage.mValue;
          }
        }
        if ((dirtyFlags & 0x38L) != 0) {

          if (model != null) {
            // read model.positiveText
            modelPositiveText = model.positiveText;
          }
          updateRegistration(3, modelPositiveText);


          if (modelPositiveText != null) {
            // read model.positiveText.get()
            modelPositiveTextGetValue = (String) modelPositiveText.mValue;
          }


          // read TextUtils.isEmpty(model.positiveText.get())
          boolean modelPositiveTextEmpty = TextUtils.isEmpty(modelPositiveTextGetValue);
          if((dirtyFlags & 0x38L) != 0) {
            if(modelPositiveTextEmpty) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
          }


          // read TextUtils.isEmpty(model.positiveText.get()) ? View.GONE : View.VISIBLE
          modelPositiveTextVisibility = modelPositiveTextEmpty ? View.GONE : View.VISIBLE;
        }
      }
      // batch finished

      if ((dirtyFlags & 0x34L) != 0) {

        // titleText receives the message value; the model title goes to subtitleText further down.
        TextViewBindingAdapter.setText(this.titleText, modelMessageGetValue);
      }
      if ((dirtyFlags & 0x32L) != 0) {

        // The negative caption drives the left button and the positive caption the right; each
        // button is hidden with View.GONE when its caption is empty.
        TextViewBindingAdapter.setText(this.leftButton, modelNegativeTextGetValue);
          this.leftButton.setVisibility(modelNegativeTextVisibility);
      }
      if ((dirtyFlags & 0x38L) != 0) {

        TextViewBindingAdapter.setText(this.rightButton, modelPositiveTextGetValue);
          this.rightButton.setVisibility(modelPositiveTextVisibility);
      }
      if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleText, modelTitleGetValue);
        this.subtitleText.setVisibility(modelTitleVisibility);
      }
    }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including bits raised after the last executeBindings.
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing is enough because 0x20 alone passes every mask.
      this.mDirtyFlags = 0x20L;
    }
    this.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 title, 1 negative text, 2 message, 3
    // positive text.
    switch (localFieldId) {
      case 0 :
        return onChangeModelTitle((ObservableField) object, fieldId);
      case 1 :
        return onChangeModelNegativeText((ObservableField) object, fieldId);
      case 2 :
        return onChangeModelMessage((ObservableField) object, fieldId);
      case 3 :
        return onChangeModelPositiveText((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelTitle(ObservableField modelTitle, int fieldId) {
    // Only fieldId 0 counts as a change; other ids return false without setting a bit.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelNegativeText(ObservableField modelNegativeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelMessage(ObservableField modelMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPositiveText(ObservableField modelPositiveText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setLifecycleOwner(java.lang.Object lifecycleOwner) {
  }

}
