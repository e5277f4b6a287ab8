/*
 * Binds a TagSettingsPresenter to a tag detail screen and turns its clicks, editor actions and
 * focus changes back into presenter calls and navigation events. setViewModel stores the presenter
 * and raises dirty bit 0x2000. executeBindings then reads each presenter field, passes it to
 * updateRegistration under a local id, and writes only the views whose bit masks match. When a
 * registered field changes, onFieldChange raises bit 1 << id for those masks to test. mDirtyFlags
 * is the shared state and is read and written in synchronized blocks. The constructor sets 0x4000
 * before its first o(), so that pass also attaches every listener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.ArrayList;

public final class TagDetailBinding extends BaseTagBinding implements ViewClickCallback, EditorActionCallback, FocusCallbacks, ChangeCallbacks {

    /**
     * Places eight layout ids in slots 17 to 24 of the 25-slot bindings array. The constructor
     * reads slot 0 as the CoordinatorLayout root and slot 11 as the subtitle this class keeps
     * itself.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout mCoordinator;
    private final ControllerHolder mEditTextWatcher;
    /**
     * These listeners are built in the constructor and attached only in a pass that has bit 0x4000
     * set.
     */
    private final View.OnClickListener mTagListener;
    private final View.OnClickListener mRenameListener;
    private final android.widget.TextView.OnEditorActionListener mEditorActionListener;
    private final View.OnFocusChangeListener mFocusListener;
    private final View.OnClickListener mNavigationListener;
    private final View.OnClickListener mLinkListener;
    private final View.OnClickListener mDeleteListener;
    /**
     * Starts at -1L, with every bit set, but the constructor overwrites it with 0x4000 before
     * calling o(). Bits 0 to 11 come from onFieldChange and 0x2000 from setViewModel.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept here rather than passed to the base class; executeBindings writes the view model's
     * description into it.
     */
    private final TextView mSubtitle;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 17);
        sViewsWithIds.put(R.id.collapsing_toolbar, 18);
        sViewsWithIds.put(R.id.devioceDivider, 19);
        sViewsWithIds.put(R.id.detail_toolbar, 20);
        sViewsWithIds.put(R.id.detailContainer, 21);
        sViewsWithIds.put(R.id.detailLayout, 22);
        sViewsWithIds.put(R.id.productName, 23);
        sViewsWithIds.put(R.id.productImage, 24);
    }

    public TagDetailBinding(View view) {
        // 25 slots, indexes 0 to 24. The highest is productImage in slot 24.
        this(view, mapBindings(view, 25, null, sViewsWithIds));
    }

    /**
     * Sixteen views go to the base class. This class keeps slot 0 as the root and slot 11 as the
     * subtitle, and the remaining slots are only cast.
     */
    private TagDetailBinding(View view, Object[] bindings) {
        super(
                view,
                (AppBarLayout) bindings[17],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (ImageView) bindings[9],
                (LinearLayout) bindings[4],
                (TextView) bindings[15],
                (LinearLayout) bindings[10],
                (RelativeLayout) bindings[2],
                (TextView) bindings[16],
                (TextView) bindings[8],
                (TextView) bindings[12],
                (EditText) bindings[3],
                (TextView) bindings[5],
                (RelativeLayout) bindings[6],
                (TextView) bindings[14],
                (RelativeLayout) bindings[13]
        );
        // Every bound view is cast, including the ones this binding does not keep.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[17];
        ImageView imageView = (ImageView) bindings[1];
        ImageView imageView2 = (ImageView) bindings[7];
        ImageView imageView3 = (ImageView) bindings[9];
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        TextView textView = (TextView) bindings[15];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[18];
        View detailLayout = (View) bindings[22];
        LinearLayout linearLayout2 = (LinearLayout) bindings[10];
        Toolbar toolbar = (Toolbar) bindings[20];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        TextView textView6 = (TextView) bindings[16];
        TextView textView2 = (TextView) bindings[8];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[21];
        ImageView productImage = (ImageView) bindings[24];
        TextView textView3 = (TextView) bindings[12];
        EditText editText = (EditText) bindings[3];
        RelativeLayout divider = (RelativeLayout) bindings[19];
        TextView textView4 = (TextView) bindings[5];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[6];
        TextView textView5 = (TextView) bindings[14];
        TextView productNameText = (TextView) bindings[23];


        this.avatarView.setTag(null);
        this.tagButton.setTag(null);
        this.renameButton.setTag(null);
        this.deleteButton.setTag(null);
        this.editContainer.setTag(null);
        this.statusContainer.setTag(null);
        this.upgradeContainer.setTag(null);
        this.linkButton.setTag(null);
        this.statusView.setTag(null);
        this.mCoordinator = (CoordinatorLayout) bindings[0];
        this.mCoordinator.setTag(null);
        this.mSubtitle = (TextView) bindings[11];
        this.mSubtitle.setTag(null);
        this.tagIdView.setTag(null);
        this.nameEditText.setTag(null);
        this.subtitleView.setTag(null);
        this.statusIndicator.setTag(null);
        this.productNameView.setTag(null);
        this.backButton.setTag(null);

        setRootTag(view);

        // The ints given to the ViewClickListener instances match the cases of onViewClicked: 7
        // back, 8 link, 5 tag, 4 delete, 6 rename.
        this.mNavigationListener = new ViewClickListener(this, 7);
        this.mEditorActionListener = new EditorActionListener(this);
        this.mLinkListener = new ViewClickListener(this, 8);
        this.mTagListener = new ViewClickListener(this, 5);
        this.mEditTextWatcher = new ControllerHolder(this);
        this.mDeleteListener = new ViewClickListener(this, 4);
        this.mRenameListener = new ViewClickListener(this, 6);
        this.mFocusListener = new FocusChangeListener(this);

        synchronized (this) {
            // 0x4000 is inside every mask that executeBindings() tests. So the first pass reads every field and
            // attaches the listeners, which it does only for this bit.
            mDirtyFlags = 0x4000L;
        }

        o();
    }

    // Each dirty bit stands for one observed field of the view model; 0x4000 marks the first binding.
    @Override
    protected final void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass raises bits for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local. A null view model leaves every field reference null, and the
        // values then fall back to null strings, 0 and false.
        TagSettingsPresenter viewModel = this.viewModel;
        int deleteButtonVisibility;
        int editContainerVisibility;
        String description;
        String tagId;
        int iconRes;
        int subtitleVisibility;
        boolean isForgetVisible;
        int upgradeContainerVisibility;
        String iconSrc;
        int statusContainerVisibility;
        int statusIndicatorColor;
        boolean isRenameVisible;
        boolean isAnimate;
        String productName;
        String title;
        BindableField titleField;
        // 0x6fff covers bits 0 to 11 plus 0x2000 and 0x4000, which are every bit that
        // onFieldChange, setViewModel, invalidateAll and the constructor raise. The else branch
        // runs when none of them is set.
        if ((dirtyFlags & 0x6fffL) != 0L) {
            // Each block's mask joins its own field bit with 0x2000 and 0x4000, so a new view
            // model or a full rebind re-reads every field. Example: 0x6002 fires for a description
            // change (0x2), setViewModel (0x2000) or invalidateAll (0x4000).
            if ((dirtyFlags & 0x6002L) != 0L) {
                BindableField descriptionField;
                if (viewModel != null) {
                    descriptionField = viewModel.description;
                } else {
                    descriptionField = null;
                }
                // Each updateRegistration() call passes the same local id that onFieldChange() switches on. onFieldChange() turns a change
                // of that field into dirty bit 1 << id; here 1 << 1 = 0x2.
                updateRegistration(1, descriptionField);
                if (descriptionField != null) {
                    description = (String) descriptionField.a;
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                BindableField tagIdField;
                if (viewModel != null) {
                    tagIdField = viewModel.tagId;
                } else {
                    tagIdField = null;
                }
                updateRegistration(2, tagIdField);
                if (tagIdField != null) {
                    tagId = (String) tagIdField.a;
                } else {
                    tagId = null;
                }
            } else {
                tagId = null;
            }
            // Two fields share this block. 0x6408 = 0x8 (menuItems, local id 3) | 0x400 (iconSrc,
            // local id 10) | 0x6000, because both feed the avatar image together.
            if ((dirtyFlags & 0x6408L) != 0L) {
                ObservableInt iconId;
                BindableField iconSrcField;
                if (viewModel != null) {
                    iconId = viewModel.menuItems;
                    iconSrcField = viewModel.iconSrc;
                } else {
                    iconId = null;
                    iconSrcField = null;
                }
                updateRegistration(3, iconId);
                updateRegistration(10, iconSrcField);
                // A missing ObservableInt leaves iconRes at 0, which the avatar step below treats
                // as no drawable.
                if (iconId != null) {
                    iconRes = iconId.a;
                } else {
                    iconRes = 0;
                }
                if (iconSrcField != null) {
                    iconSrc = (String) iconSrcField.a;
                } else {
                    iconSrc = null;
                }
            } else {
                iconRes = 0;
                iconSrc = null;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                BindableField productNameField;
                if (viewModel != null) {
                    productNameField = viewModel.productName2;
                } else {
                    productNameField = null;
                }
                updateRegistration(4, productNameField);
                if (productNameField != null) {
                    productName = (String) productNameField.a;
                } else {
                    productName = null;
                }
            } else {
                productName = null;
            }
            // forgetFlags joins 0x20 (isForgetVisible) with 0x1 (status) and 0x80 (title), because
            // the status text chosen below depends on all three.
            long forgetFlags = dirtyFlags & 0x60a1L;
            if (forgetFlags != 0L) {
                ObservableFlag isForgetVisibleField;
                if (viewModel != null) {
                    isForgetVisibleField = viewModel.isForgetVisible;
                } else {
                    isForgetVisibleField = null;
                }
                updateRegistration(5, isForgetVisibleField);
                if (isForgetVisibleField != null) {
                    isForgetVisible = isForgetVisibleField.a;
                } else {
                    isForgetVisible = false;
                }
                // This picks the source of the status text. 0x40000 makes the pass load the status
                // field and 0x20000 the title field. Both bits lie outside 0x6fff and are set only
                // in this local copy of the flags.
                if (forgetFlags != 0L) {
                    if (isForgetVisible) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6020L) != 0L) {
                    if (isForgetVisible) {
                        dirtyFlags |= 0x50100000L;
                    } else {
                        dirtyFlags |= 0x28080000L;
                    }
                }
                // Example: isForgetVisible true gives GONE (8) for the status container, the
                // c_gargoyle_gas colour and no blink. False gives VISIBLE (0), c_mercury and
                // isAnimate true.
                if ((dirtyFlags & 0x6020L) != 0L) {
                    statusContainerVisibility = isForgetVisible ? 8 : 0;
                    if (isForgetVisible) {
                        statusIndicatorColor = getColorFromResource(this.statusIndicator, R.color.c_gargoyle_gas);
                    } else {
                        statusIndicatorColor = getColorFromResource(this.statusIndicator, R.color.c_mercury);
                    }
                    isAnimate = !isForgetVisible;
                } else {
                    statusIndicatorColor = 0;
                    isAnimate = false;
                    statusContainerVisibility = 0;
                }
            } else {
                statusIndicatorColor = 0;
                isAnimate = false;
                isForgetVisible = false;
                statusContainerVisibility = 0;
            }
            long onlineFlags = dirtyFlags & 0x6040L;
            if (onlineFlags != 0L) {
                ObservableFlag isTagOnlineField;
                if (viewModel != null) {
                    isTagOnlineField = viewModel.isTagOnline;
                } else {
                    isTagOnlineField = null;
                }
                updateRegistration(6, isTagOnlineField);
                boolean isTagOnline;
                if (isTagOnlineField != null) {
                    isTagOnline = isTagOnlineField.a;
                } else {
                    isTagOnline = false;
                }
                if (onlineFlags != 0L) {
                    if (isTagOnline) {
                        dirtyFlags |= 0x1010000L;
                    } else {
                        dirtyFlags |= 0x808000L;
                    }
                }
                // An online tag hides the upgrade container (GONE, 8) and shows the subtitle view
                // (VISIBLE, 0). An offline tag gets the reverse.
                upgradeContainerVisibility = isTagOnline ? 8 : 0;
                subtitleVisibility = isTagOnline ? 0 : 8;
            } else {
                subtitleVisibility = 0;
                upgradeContainerVisibility = 0;
            }
            // The title drives the name editor and the subtitle view here, and the forget block
            // can also make it the status text.
            if ((dirtyFlags & 0x6080L) != 0L) {
                if (viewModel != null) {
                    titleField = viewModel.title;
                } else {
                    titleField = null;
                }
                updateRegistration(7, titleField);
                if (titleField != null) {
                    title = (String) titleField.a;
                } else {
                    title = null;
                }
            } else {
                title = null;
                titleField = null;
            }
            long upgradeFlags = dirtyFlags & 0x6100L;
            if (upgradeFlags != 0L) {
                ObservableFlag isUpgradeCheckingField;
                if (viewModel != null) {
                    isUpgradeCheckingField = viewModel.isUpgradeChecking;
                } else {
                    isUpgradeCheckingField = null;
                }
                updateRegistration(8, isUpgradeCheckingField);
                boolean isUpgradeChecking;
                if (isUpgradeCheckingField != null) {
                    isUpgradeChecking = isUpgradeCheckingField.a;
                } else {
                    isUpgradeChecking = false;
                }
                if (upgradeFlags != 0L) {
                    if (isUpgradeChecking) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // VISIBLE (0) only while isUpgradeChecking is true. False, or a missing field,
                // gives GONE (8).
                if (!isUpgradeChecking) {
                    editContainerVisibility = 8;
                } else {
                    editContainerVisibility = 0;
                }
            } else {
                editContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableFlag isRenameVisibleField;
                if (viewModel != null) {
                    isRenameVisibleField = viewModel.isRenameVisible;
                } else {
                    isRenameVisibleField = null;
                }
                updateRegistration(9, isRenameVisibleField);
                if (isRenameVisibleField != null) {
                    isRenameVisible = isRenameVisibleField.a;
                } else {
                    isRenameVisible = false;
                }
            } else {
                isRenameVisible = false;
            }
            long renamingFlags = dirtyFlags & 0x6800L;
            if (renamingFlags != 0L) {
                ObservableFlag isRenamingField;
                if (viewModel != null) {
                    isRenamingField = viewModel.isRenaming;
                } else {
                    isRenamingField = null;
                }
                updateRegistration(11, isRenamingField);
                boolean isRenaming;
                if (isRenamingField != null) {
                    isRenaming = isRenamingField.a;
                } else {
                    isRenaming = false;
                }
                if (renamingFlags != 0L) {
                    if (isRenaming) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // The delete button is VISIBLE (0) while renaming and INVISIBLE (4) otherwise, so
                // it keeps its space in the layout.
                deleteButtonVisibility = isRenaming ? 0 : 4;
            } else {
                deleteButtonVisibility = 0;
            }
        } else {
            // These values are placeholders. With no bit of 0x6fff set, none of the steps below
            // that apply them run, and status ends up null.
            deleteButtonVisibility = 0;
            editContainerVisibility = 0;
            description = null;
            tagId = null;
            iconRes = 0;
            subtitleVisibility = 0;
            productName = null;
            isForgetVisible = false;
            titleField = null;
            upgradeContainerVisibility = 0;
            iconSrc = null;
            statusContainerVisibility = 0;
            statusIndicatorColor = 0;
            title = null;
            isRenameVisible = false;
            isAnimate = false;
        }
        String status;
        // Reached when isForgetVisible was true. The status field is read and registered under
        // local id 0, so a later status change raises bit 0x1, which is part of forgetFlags.
        if ((dirtyFlags & 0x40000L) != 0L) {
            BindableField statusField;
            if (viewModel != null) {
                statusField = viewModel.status;
            } else {
                statusField = null;
            }
            updateRegistration(0, statusField);
            if (statusField != null) {
                status = (String) statusField.a;
            } else {
                status = null;
            }
        } else {
            status = null;
        }
        // Reached when isForgetVisible was false. The title is read again and re-registered under
        // id 7 even if the 0x6080 block skipped it, because the status text falls back to the
        // title.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (viewModel != null) {
                titleField = viewModel.title;
            }
            updateRegistration(7, titleField);
            if (titleField != null) {
                title = (String) titleField.a;
            }
        }
        // statusFlags repeats the forget mask. Example: isForgetVisible false with title "Bag"
        // gives status "Bag", while true keeps the status field's text. With none of these bits
        // set, status becomes null, but statusView is not written, because the final setText tests
        // the same value.
        long statusFlags = dirtyFlags & 0x60a1L;
        if (statusFlags != 0L) {
            if (!isForgetVisible) {
                status = title;
            }
        } else {
            status = null;
        }
        if ((dirtyFlags & 0x6408L) != 0L) {
            ImageView avatarView = this.avatarView;
            Context context = avatarView.getContext();
            if (context != null) {
                // For a valid URL, iconSrc goes through the image loader along with the iconRes
                // drawable when iconRes is positive. Otherwise iconRes is used only when positive,
                // so 0 leaves the current image in place.
                if (JacquardUtils.isValidUrl(iconSrc)) {
                    ImageLoader.with(avatarView.getContext()).load(iconSrc).placeholder(iconRes > 0 ? avatarView.getContext().getDrawable(iconRes) : null).into(avatarView);
                } else if (iconRes > 0) {
                    avatarView.setImageDrawable(context.getDrawable(iconRes));
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.tagButton.setOnClickListener(this.mTagListener);
            this.renameButton.setOnClickListener(this.mRenameListener);
            this.deleteButton.setOnClickListener(this.mDeleteListener);
            this.linkButton.setOnClickListener(this.mLinkListener);
            this.nameEditText.setOnEditorActionListener(this.mEditorActionListener);
            this.nameEditText.setOnFocusChangeListener(this.mFocusListener);
            BindingAdapters.setTextWatcher(this.nameEditText, this.mEditTextWatcher, null, null);
            this.backButton.setOnClickListener(this.mNavigationListener);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            this.deleteButton.setVisibility(deleteButtonVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            this.editContainer.setVisibility(editContainerVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.statusContainer.setVisibility(statusContainerVisibility);
            TextView statusView = this.statusView;
            // The empty-text test runs before the status text is written further down, so it sees
            // the text left by the previous pass. A null statusView skips the blink.
            if (statusView != null && isAnimate && TextUtils.isEmpty(statusView.getText().toString())) {
                statusView.startAnimation(AnimationUtils.loadAnimation(statusView.getContext(), R.anim.blink));
            }
            // The colour picked in the forget block becomes the indicator's background.
            this.statusIndicator.setBackground(BindingAdapters.colorToDrawable(statusIndicatorColor));
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            this.upgradeContainer.setVisibility(upgradeContainerVisibility);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        // This reuses statusFlags instead of masking again, so the status text is written under
        // the same bits that chose its source.
        if (statusFlags != 0L) {
            BindingAdapters.setText(this.statusView, status);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            BindingAdapters.setText(this.mSubtitle, description);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            BindingAdapters.setText(this.tagIdView, tagId);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            EditText editText = this.nameEditText;
            // While renaming is offered, the editor takes focus. Otherwise its focus is dropped.
            if (isRenameVisible) {
                editText.requestFocus();
                // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, which reports the focus change to
                // accessibility services.
                editText.sendAccessibilityEvent(8);
                // Puts the cursor after the last character of the current text.
                editText.setSelection(editText.getText().length());
            } else {
                // Turning focusability off makes the editor lose any focus it holds. Turning it
                // back on lets it be tapped and focused again later.
                editText.setFocusableInTouchMode(false);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(true);
                editText.setFocusable(true);
            }
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            // The same title fills both the name editor and the subtitle view.
            BindingAdapters.setText(this.nameEditText, title);
            BindingAdapters.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            BindingAdapters.setText(this.productNameView, productName);
        }
    }

    /**
     * True whenever any dirty bit is still set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This replaces all bits with 0x4000 rather than adding it. Since 0x4000 is in every mask that
     * reads a field, all fields are re-read and every listener is re-attached.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        o();
    }

    /**
     * Maps local field id n to dirty bit 1 << n for ids 0 to 11. Example: id 8 (isUpgradeChecking)
     * sets 256 = 0x100, which the 0x6100 block tests. A fieldId other than 0, or an id outside 0
     * to 11, leaves the flags unchanged and returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = true;
        BindableField observableField;
        ObservableFlag observableBoolean;
        switch (localFieldId) {
            case 0:
                observableField = (BindableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                observableField = (BindableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                observableField = (BindableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableInt observableInt = (ObservableInt) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                observableField = (BindableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                observableBoolean = (ObservableFlag) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                observableBoolean = (ObservableFlag) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                observableField = (BindableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                observableBoolean = (ObservableFlag) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                observableBoolean = (ObservableFlag) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                observableField = (BindableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 11:
                observableBoolean = (ObservableFlag) object;
                if (fieldId != 0) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A null variable passes the cast and clears the view model through setViewModel.
     */
    @Override
    public final void setVariable(Object variable) {
        setViewModel((TagSettingsPresenter) variable);
    }


    /**
     * Bit 0x2000 is in every field mask, so the next pass reads every field from the new presenter
     * and passes each to updateRegistration. A null presenter makes every bound value fall back to
     * its default.
     */
    @Override
    public final void setViewModel(TagSettingsPresenter presenter) {
        this.viewModel = presenter;
        synchronized (this) {
            mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    /**
     * Each case acts only when a view model is set. Otherwise the click does nothing.
     */
    @Override
    public final void onViewClicked(int i, View view) {
        switch (i) {
            case 4:
                TagSettingsPresenter tagSettingsPresenter = this.viewModel;
                if (tagSettingsPresenter != null) {
                    // Id 4 hands an empty string to the title field's e method.
                    tagSettingsPresenter.title.e("");
                    return;
                }
                return;
            case 5:
                tagSettingsPresenter = this.viewModel;
                if (tagSettingsPresenter != null) {
                    tagSettingsPresenter.events.emit(BackNavigation5.INSTANCE);
                    return;
                }
                return;
            case 6:
                tagSettingsPresenter = this.viewModel;
                if (tagSettingsPresenter != null) {
                    Observable2<TagMenuModel> observable2 = tagSettingsPresenter.events;
                    // Example: an online tag gets two items, forget_tag and cancel. An offline tag
                    // gets forget_tag, rename and cancel, in that order.
                    ArrayList parcelableArrayList = new ArrayList<>();
                    parcelableArrayList.add(new DialogItem("forget_tag", tagSettingsPresenter.getString(R.string.forget_device), tagSettingsPresenter));
                    if (!tagSettingsPresenter.isTagOnline.a) {
                        parcelableArrayList.add(new DialogItem("rename", tagSettingsPresenter.getString(R.string.rename), tagSettingsPresenter));
                    }
                    parcelableArrayList.add(new DialogItem("cancel", tagSettingsPresenter.getString(R.string.cancel), tagSettingsPresenter));
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("items", parcelableArrayList);
                    observable2.emit(new MoreOptionsNavigation2(bundle));
                    return;
                }
                return;
            case 7:
                tagSettingsPresenter = this.viewModel;
                if (tagSettingsPresenter != null) {
                    Observable2<TagMenuModel> observable22 = tagSettingsPresenter.events;
                    Bundle bundle2 = new Bundle();
                    // IS_UPDATE_AVAILABLE comes from isUpgradeChecking's a value, the same flag
                    // that shows the edit container.
                    bundle2.putBoolean("IS_UPDATE_AVAILABLE", tagSettingsPresenter.isUpgradeChecking.a);
                    bundle2.putString("TAG_SERIAL", tagSettingsPresenter.tagInfo.tagSerialNumber);
                    observable22.emit(new TagVersionNavigation(bundle2));
                    return;
                }
                return;
            case 8:
                tagSettingsPresenter = this.viewModel;
                if (tagSettingsPresenter != null) {
                    tagSettingsPresenter.onForgetTag();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Acts only for action id 2 (EditorInfo.IME_ACTION_GO) and only when a view model is set. Any
     * other action is ignored.
     */
    @Override
    public final void onEditorAction(TextView textView, int i) {
        TagSettingsPresenter tagSettingsPresenter = this.viewModel;
        if (tagSettingsPresenter != null && i == 2) {
            JqDevice jqDevice;
            // Both rename flags receive false before the empty-name check, so this also happens
            // when the entered name is empty.
            tagSettingsPresenter.isRenaming.e(false);
            tagSettingsPresenter.isRenameVisible.e(false);
            JacquardUtils.hideKeyboard(textView.getContext(), textView);
            // Leading and trailing spaces are dropped. Example: "  Bag " becomes "Bag".
            String obj = textView.getText().toString().trim();
            Observable2 justError;
            if (TextUtils.isEmpty(obj)) {
                // An empty name restores the previous one.
                textView.setText(tagSettingsPresenter.subtitle.a);
                tagSettingsPresenter.title.e(tagSettingsPresenter.subtitle.a);
                return;
            }
            jqDevice = tagSettingsPresenter.connectedTag;
            // With a direct connection, no request is sent. An error Observable2 carrying
            // UnsupportedOperationException is subscribed instead.
            if (jqDevice.hasDirectConnection()) {
                justError = Observable2.justError(new UnsupportedOperationException());
            } else {
                // Otherwise a UJT_CONFIG_WRITE request carries the name through setCustomAdvName,
                // and errors pass through badParamToIllegalArgument.
                justError = jqDevice.sendRequest(JacquardCommands.UJT_CONFIG_WRITE, JacquardProtocol.UJTConfigWriteRequest.newBuilder().setBleConfig(JacquardProtocol.BleConfiguration.newBuilder().setCustomAdvName(obj).build()).build()).onErrorResumeNext(ResponseMappers.badParamToIllegalArgument);
            }
            // TagRenameListener receives both the presenter and the new name. On both the direct
            // and the request path, title and subtitle are given the name right after subscribing.
            justError.subscribe(new TagRenameListener(tagSettingsPresenter, obj));
            tagSettingsPresenter.title.e(obj);
            tagSettingsPresenter.subtitle.e(obj);
        }
    }

}
