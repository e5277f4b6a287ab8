/*
 * Binds a dialog form to a DialogViewModel presenter: title, subtitle, footer text, both button
 * labels and visibilities, and the visibility of an included percent progress layout together with
 * the footer's gravity. Each presenter field has its own observable slot and dirty bit;
 * setPresenter adds 0x200 and invalidateAll sets 0x400, and both sit in every field mask, so
 * either rewrites every view. executeBindings takes and clears the bits under the lock, reads and
 * re-registers only the flagged fields, writes the matching views and always flushes the included
 * binding, whose pending state also counts in hasPendingBindings.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ProgressWithPercentBinding extends BaseFormBinding  {

    private static final IncludedLayoutsRecord includedBindings;

    static {
        // the 7 matches the slot count passed to mapBindings in the constructor, and slot 6 here is the slot
        // the constructor casts to TextProgressBinding
        includedBindings = new IncludedLayoutsRecord(7);
        includedBindings.setIncludes(0, new String[]{"horizontal_progress_bar_with_percent"}, new int[]{6}, new int[]{R.layout.horizontal_progress_bar_with_percent});
    }

    /**
     * Bits: 0x1 footer text, 0x2 title, 0x4 right button text, 0x8 progress flag, 0x10 left button
     * text, 0x20 right button visibility, 0x40 subtitle, 0x80 included layout, 0x100 left button
     * visibility, 0x200 presenter replaced, 0x400 full rebind.
     */
    private long dirtyFlags = -1;
    private final LinearLayout progressLayout;

    public ProgressWithPercentBinding(View root) {
        this(root, mapBindings(root, 7, includedBindings, null));
    }

    private ProgressWithPercentBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[3], (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (TextProgressBinding) bindings[6], (TextView) bindings[1]);
        progressLayout = (LinearLayout) bindings[0];
        progressLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        leftButton.setTag(null);
        rightButton.setTag(null);
        footerText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // only the full-rebind bit, which sits in every mask in executeBindings(), so the first pass fills
            // every view
            dirtyFlags = 0x400L;
        }
        // Invalidating the included binding too means its own flags are pending when the first
        // pass flushes it.
        handler.invalidateAll();
        o();
    }


    /**
     * A null presenter is accepted: the next pass registers null in every presenter slot, writes
     * null texts, hides both buttons and the progress layout, and left-aligns the footer.
     */
    @Override
    public final void setPresenter(DialogViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x200 is part of every per-field mask in executeBindings(), so a new presenter, or a null one,
            // refreshes every view it feeds
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.o();
    }


    @Override
    protected final boolean onFieldChange(int fieldId, Object field, int bindingVar) {
        // Each id maps to one bit that doubles per id, from 0x1 for id 0 to 0x100 for id 8;
        // unknown ids return false.
        switch (fieldId) {
            case 0:
                return onFooterTextChange((BindableField) field, bindingVar);
            case 1:
                return onMessageChange((BindableField) field, bindingVar);
            case 2:
                return onRightTextChange((BindableField) field, bindingVar);
            case 3:
                return onProgressChange((ObservableFlag) field, bindingVar);
            case 4:
                return onLeftTextChange((BindableField) field, bindingVar);
            case 5:
                return onCenterChange((ObservableFlag) field, bindingVar);
            case 6:
                return onSubtitleChange((BindableField) field, bindingVar);
            // id 7 is the included progress binding, not a presenter field, which is why executeBindings() never
            // passes 7 to updateRegistration
            case 7:
                return onHandlerChange((TextProgressBinding) field, bindingVar);
            case 8:
                return onRightChange((ObservableFlag) field, bindingVar);
        }
        return false;
    }

    private boolean onFooterTextChange(BindableField field, int bindingVar) {
        // Only bindingVar 0 counts as a change; any other value changes nothing and returns false.
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChange(BindableField field, int bindingVar) {
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onRightTextChange(BindableField field, int bindingVar) {
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChange(ObservableFlag field, int bindingVar) {
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLeftTextChange(BindableField field, int bindingVar) {
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onCenterChange(ObservableFlag field, int bindingVar) {
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChange(BindableField field, int bindingVar) {
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onHandlerChange(TextProgressBinding field, int bindingVar) {
        // 0x80 is outside 0x77f and every view mask, so a change inside the included layout alone
        // skips every read and write here and only reaches the final executePendingBindings.
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onRightChange(ObservableFlag field, int bindingVar) {
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x400 alone is enough because every field mask includes it.
            dirtyFlags = 0x400L;
        }
        handler.invalidateAll();
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout is reported even when this binding's own flags are
        // 0.
        if (handler.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps changes that arrive mid-pass for the next pass
        // instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works from a single presenter even if setPresenter runs
        // meanwhile.
        DialogViewModel presenter = this.presenter;
        String presenterFooterTextGet;
        int presenterProgressCenterLeftGravity;
        int presenterProgressVisibleGone;
        int presenterCenterVisibleGone;
        Spannable presenterSubtitleGet;
        String presenterRightTextGet;
        String presenterLeftTextGet;
        int presenterRightVisibleGone;
        String presenterMessageGet;

        // 0x77f is every bit up to 0x400 except 0x80.
        if ((dirtyFlags & 0x77fL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                BindableField presenterFooterText;
                if (presenter != null) {
                    presenterFooterText = presenter.messageText;
                } else {
                    presenterFooterText = null;
                }
                updateRegistration(0, presenterFooterText);
                if (presenterFooterText != null) {
                    // The footer field must hold a String or null, as a is cast to String.
                    presenterFooterTextGet = (String) presenterFooterText.a;
                } else {
                    presenterFooterTextGet = null;
                }
            } else {
                presenterFooterTextGet = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                BindableField presenterMessage;
                if (presenter != null) {
                    presenterMessage = presenter.titleText;
                } else {
                    presenterMessage = null;
                }
                // Slot 1 follows the presenter's titleText, which feeds the title view.
                updateRegistration(1, presenterMessage);
                if (presenterMessage != null) {
                    presenterMessageGet = (String) presenterMessage.a;
                } else {
                    presenterMessageGet = null;
                }
            } else {
                presenterMessageGet = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                BindableField presenterRightText;
                if (presenter != null) {
                    presenterRightText = presenter.positiveButtonText;
                } else {
                    presenterRightText = null;
                }
                updateRegistration(2, presenterRightText);
                if (presenterRightText != null) {
                    presenterRightTextGet = (String) presenterRightText.a;
                } else {
                    presenterRightTextGet = null;
                }
            } else {
                presenterRightTextGet = null;
            }
            long progressDirty = dirtyFlags & 0x608L;
            if (progressDirty != 0) {
                ObservableFlag presenterProgress;
                if (presenter != null) {
                    presenterProgress = presenter.progressEnabled;
                } else {
                    presenterProgress = null;
                }
                // LEFT is the default and only a true flag switches to CENTER; a null presenter or
                // null field counts as false.
                presenterProgressCenterLeftGravity = Gravity.LEFT;
                updateRegistration(3, presenterProgress);
                boolean presenterProgressGet;
                if (presenterProgress != null) {
                    presenterProgressGet = presenterProgress.a;
                } else {
                    presenterProgressGet = false;
                }
                if (progressDirty != 0) {
                    if (presenterProgressGet) {
                            dirtyFlags |= 0x14000L;
                    } else {
                            dirtyFlags |= 0xa000L;
                    }
                }
                // Example: progressEnabled true gives CENTER and VISIBLE, so the percent layout
                // shows and the footer is centred; false gives LEFT and GONE.
                if (presenterProgressGet) {
                    presenterProgressCenterLeftGravity = Gravity.CENTER;
                }
                presenterProgressVisibleGone = presenterProgressGet ? View.VISIBLE : View.GONE;
            } else {
                presenterProgressCenterLeftGravity = 0;
                presenterProgressVisibleGone = 0;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                BindableField presenterLeftText;
                if (presenter != null) {
                    presenterLeftText = presenter.negativeButtonText;
                } else {
                    presenterLeftText = null;
                }
                updateRegistration(4, presenterLeftText);
                if (presenterLeftText != null) {
                    presenterLeftTextGet = (String) presenterLeftText.a;
                } else {
                    presenterLeftTextGet = null;
                }
            } else {
                presenterLeftTextGet = null;
            }
            long centerDirty = dirtyFlags & 0x620L;
            if (centerDirty != 0) {
                ObservableFlag presenterCenter;
                if (presenter != null) {
                    // positiveVisible drives the right button's visibility: true means VISIBLE,
                    // false or missing means GONE.
                    presenterCenter = presenter.positiveVisible;
                } else {
                    presenterCenter = null;
                }
                updateRegistration(5, presenterCenter);
                boolean presenterCenterGet;
                if (presenterCenter != null) {
                    presenterCenterGet = presenterCenter.a;
                } else {
                    presenterCenterGet = false;
                }
                if (centerDirty != 0) {
                    if (presenterCenterGet) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                presenterCenterVisibleGone = presenterCenterGet ? View.VISIBLE : View.GONE;
            } else {
                presenterCenterVisibleGone = 0;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                BindableField presenterSubtitle;
                if (presenter != null) {
                    // The subtitle field must hold a Spannable or null, as a is cast to Spannable.
                    presenterSubtitle = presenter.spannableMessage;
                } else {
                    presenterSubtitle = null;
                }
                updateRegistration(6, presenterSubtitle);
                if (presenterSubtitle != null) {
                    presenterSubtitleGet = (Spannable) presenterSubtitle.a;
                } else {
                    presenterSubtitleGet = null;
                }
            } else {
                presenterSubtitleGet = null;
            }
            long rightDirty = dirtyFlags & 0x700L;
            if (rightDirty != 0) {
                ObservableFlag presenterRight;
                if (presenter != null) {
                    presenterRight = presenter.negativeVisible;
                } else {
                    presenterRight = null;
                }
                // Slot 8, since id 7 is the included layout; negativeVisible drives the left
                // button's visibility.
                updateRegistration(8, presenterRight);
                boolean presenterRightGet;
                if (presenterRight != null) {
                    presenterRightGet = presenterRight.a;
                } else {
                    presenterRightGet = false;
                }
                if (rightDirty != 0) {
                    if (presenterRightGet) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                presenterRightVisibleGone = presenterRightGet ? View.VISIBLE : View.GONE;
            } else {
                presenterRightVisibleGone = 0;
            }
        } else {
            // None of these defaults reach a view: every view write below needs a bit inside
            // 0x77f, which is clear here.
            presenterFooterTextGet = null;
            presenterProgressCenterLeftGravity = 0;
            presenterProgressVisibleGone = 0;
            presenterCenterVisibleGone = 0;
            presenterSubtitleGet = null;
            presenterRightTextGet = null;
            presenterLeftTextGet = null;
            presenterRightVisibleGone = 0;
            presenterMessageGet = null;
        }
        // Each write runs only when its field bit, 0x200 or 0x400 is set; e.g. flags 0x20 alone
        // change just the right button's visibility.
        if ((dirtyFlags & 0x602L) != 0) {
                BindingAdapters.setText(this.titleText, presenterMessageGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                BindingAdapters.setText(this.subtitleText, presenterSubtitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
                BindingAdapters.setText(this.leftButton, presenterLeftTextGet);
        }
        // The left button's visibility comes from negativeVisible at bit 0x100, separate from its
        // text at 0x10.
        if ((dirtyFlags & 0x700L) != 0) {
                this.leftButton.setVisibility(presenterRightVisibleGone);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                BindingAdapters.setText(this.rightButton, presenterRightTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                this.rightButton.setVisibility(presenterCenterVisibleGone);
        }
        // Progress visibility and footer gravity share bit 0x8, so they always change together.
        if ((dirtyFlags & 0x608L) != 0) {
                this.handler.getRoot().setVisibility(presenterProgressVisibleGone);
                this.footerText.setGravity(presenterProgressCenterLeftGravity);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                BindingAdapters.setText(this.footerText, presenterFooterTextGet);
        }
        // Runs on every pass, after this binding's own writes, so the included layout's pending
        // changes are applied in the same pass.
        this.handler.executePendingBindings();
    }

    @Override
    public final void setVariable(Object lifecycleOwner) {
    }
}
