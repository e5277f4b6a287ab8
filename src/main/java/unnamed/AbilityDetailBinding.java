/*
 * Connects an AbilityItemViewModel to an ability detail screen: it reads twelve observable fields
 * of the view model and turns them into text, visibility, padding, an icon and click handlers on
 * the inherited views and the included collapsing header. Clicks go back to the view model as
 * calls or emitted navigation events. Field change callbacks, setContact and invalidateAll only
 * set bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and touches only the views whose bits are set. The header binding's own
 * pending work counts in hasPendingBindings and runs at the end of each pass.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Binds an AbilityItemViewModel to the detail layout. Each bit of dirtyFlags marks one thing to
 * rebind. Bits 0-12 are the observable fields, by the index passed to updateRegistration. Bit 14
 * means a new view model was set, and bit 15 means a full pass.
 */
public final class AbilityDetailBinding
        extends ContactCardBinding
        implements ViewClickCallback {
    /**
     * Tells mapBindings that slot 0, the root, includes the ability_scrollable_header layout,
     * whose binding lands in slot 11, the slot the constructor casts to CollapsingHeaderBinding.
     */
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps two view ids to slots 12 and 13; the constructor reads neither slot, so those views get
     * no field here.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Each of the four click listeners carries the id that onViewClicked switches on: 1 primary, 2
     * secondary, 3 configure and 4 dismiss. All four are attached only in a full pass.
     */
    private final View.OnClickListener primaryClickListener;
    /**
     * Starts with every bit set; the constructor replaces this with the full-pass bit alone before
     * the first rebind.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener dismissClickListener;
    private final View.OnClickListener configureClickListener;
    private final View.OnClickListener secondaryClickListener;

    static {
        // Fourteen slots: 0 to 10 hold the views cast in the constructor, 11 the included header,
        // and 12 and 13 the id-mapped views.
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"ability_scrollable_header"}, new int[]{11}, new
                int[]{R.layout.ability_scrollable_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ability_list, 12);
        viewIdMap.put(R.id.collapsing_header, 13);
    }

    public AbilityDetailBinding(View view) {
        // mapBindings fills a 14-slot array, which the private constructor splits between the
        // superclass views and the root layout.
        this(view, mapBindings(view, 14, includedLayouts, viewIdMap));
    }

    private AbilityDetailBinding(View view, Object[] bindings) {
        super(view, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (MaterialButton) bindings[10], (ImageView) bindings[7], (ImageView) bindings[1],
                (CollapsingHeaderBinding) bindings[11], (RelativeLayout) bindings[6],
                (ImageView) bindings[8], (MaterialButton) bindings[9], (LinearLayout) bindings[2]);
        dirtyFlags = ((long) -1);
        // The views are already held in bindings, so their tags are cleared before any binding
        // value is applied.
        nameView.setTag(null);
        phoneView.setTag(null);
        emailView.setTag(null);
        callButton.setTag(null);
        avatarView.setTag(null);
        iconView.setTag(null);
        cardLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        favoriteIcon.setTag(null);
        actionButton.setTag(null);
        footerLayout.setTag(null);
        setRootTag(view);
        primaryClickListener = new ViewClickListener(this, 1);
        secondaryClickListener = new ViewClickListener(this, 2);
        configureClickListener = new ViewClickListener(this, 3);
        dismissClickListener = new ViewClickListener(this, 4);
        // Only bit 15 is set, so the first executeBindings runs every block, including the
        // listener setup that bit 14 alone would skip.
        synchronized (AbilityDetailBinding.this) {
            dirtyFlags = ((long) 0x0000000000008000);
        }
        // The included header is invalidated too, because its bindings run inside this binding's
        // pass through executeBindingsInternal.
        avatarBadge.invalidateAll();
        requestRebind();
    }

    /**
     * Reads contact at click time, so listeners attached once keep working after setContact swaps
     * the view model. With no view model, every id does nothing. Ids 1 and 2 take the same action.
     */
    @Override
    public final void onViewClicked(int id, View view) {
        switch (id) {
            case 1: {
                AbilityItemViewModel viewModel = contact;
                if (viewModel != null) {
                    viewModel.
                            publishInitialEvent();
                }
                break;
            }
            case 2: {
                AbilityItemViewModel viewModel = contact;
                if (viewModel != null) {
                    viewModel.
                            publishInitialEvent();
                }
                break;
            }
            case 3: {
                AbilityItemViewModel viewModel = contact;
                if (viewModel != null) {
                    // Builds a configure_ability intent whose extras carry the ability id under
                    // both fragmentName and ACTION, plus the active gear serial and
                    // isFromProductPage set to true. The intent is emitted wrapped in
                    // NavigationRoutePersonalize.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("fragmentName", viewModel.ability.getAbility_id());
                    bundle.putString("ACTION", viewModel.ability.getAbility_id());
                    bundle.putString("TRIGGER_UUID", "");
                    bundle.putBoolean("isFromProductPage", true);
                    bundle.putString("GARMENT_SERIAL", viewModel.preferences.getActiveGearSerialNumber());
                    intent.putExtras(bundle);
                    intent.setAction("configure_ability");
                    viewModel.eventSubject.emit(new NavigationRoutePersonalize(intent));
                    // Clearing assignedFlag fires its registration (id 9), so the next pass hides
                    // the header title view and shows cardLayout again.
                    viewModel.assignedFlag.set(false);
                }
                break;
            }
            case 4: {
                AbilityItemViewModel viewModel = contact;
                if (viewModel != null) {
                    // Id 4 is the listener on callButton, whose visibility follows the enabled
                    // field.
                    viewModel.eventSubject.emit(NavigationRouteLearnMore.INSTANCE);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sets bit 14, which is part of the 0xc000 share of every field mask, so all twelve fields are
     * re-read and re-registered against the new view model. Listener setup needs bit 15 and is not
     * repeated. 36 is the property id passed to notifyPropertyChanged.
     */
    @Override
    public final void setContact(AbilityItemViewModel contact) {
        final int BR_viewModel = 36;
        this.contact = contact;
        synchronized (AbilityDetailBinding.this) {
            dirtyFlags |= 0x0000000000004000;
        }
        notifyPropertyChanged(BR_viewModel);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized (AbilityDetailBinding.this) {
            dirtyFlags = AbilityDetailBinding.this.dirtyFlags;
            AbilityDetailBinding.this.dirtyFlags = 0;
        }
        AbilityItemViewModel viewModel = contact;
        // footerPadding starts at 0f because only the enabled block assigns it, and it is applied
        // only under that same mask.
        float footerPadding = 0f;
        int callButtonVisibility;
        int cardLayoutVisibility;
        CharSequence viewModelTitle;
        CharSequence viewModelDescription;
        LinkMovementMethod viewModelLinksEnabled;
        int nameViewVisibility;
        CharSequence viewModelSignature;
        String viewModelHeaderText;
        String viewModelImageUrl;
        String viewModelCaption;
        String viewModelAbilityName;
        int headerViewVisibility;
        int viewModelBackgroundColor;
        Integer viewModelIcon;
        int actionButtonVisibility;

        // 0xdfdf covers bits 0-4, 6-12, 14 and 15. If only bit 5 (the header binding) or bit 13 is
        // set, no field is read and every value keeps its default.
        if ((dirtyFlags & 0x000000000000dfdfL) != 0) {

            // Each block below follows one pattern. Its mask is the field's own bit plus 0xc000,
            // so it runs when that field changed, a new view model was set or a full pass was
            // requested. It then re-registers the field under its id and reads mValue, treating a
            // null view model or field as null.
            if ((dirtyFlags & 0x000000000000c001L) != 0) {

                ObservableField subtitleField = viewModel != null ? viewModel.subtitleText : null;
                updateRegistration(0, subtitleField);

                viewModelSignature = subtitleField != null ? (CharSequence) subtitleField.mValue : null;

                // TextUtils.isEmpty is true for null or zero-length text, so a missing or blank
                // subtitle hides nameView (GONE) instead of showing an empty line.
                boolean signatureEmpty = TextUtils.isEmpty(viewModelSignature);
                if ((dirtyFlags & 0x000000000000c001L) != 0) {
                    if (signatureEmpty) {
                        dirtyFlags |= 0x0000000000200000;
                    } else {
                        dirtyFlags |= 0x0000000000100000;
                    }
                }

                nameViewVisibility = ((signatureEmpty) ? (View.GONE) : (View.VISIBLE));
            } else {
                nameViewVisibility = 0;
                viewModelSignature = null;
            }

            if ((dirtyFlags & 0x000000000000c002L) != 0) {

                ObservableField descriptionField = viewModel != null ? viewModel.description : null;
                updateRegistration(1, descriptionField);

                viewModelDescription = descriptionField != null ? (CharSequence) descriptionField.mValue : null;
            } else {
                viewModelDescription = null;
            }

            if ((dirtyFlags & 0x000000000000c004L) != 0) {

                // loadingFlag true hides actionButton (GONE); false, or a null view model, leaves
                // configureHidden false and shows it.
                ObservableBoolean configureHiddenField = viewModel != null ? viewModel.loadingFlag : null;
                updateRegistration(2, configureHiddenField);

                boolean configureHidden = false;
                if (configureHiddenField != null) {
                    configureHidden = configureHiddenField.mValue;
                }

                if ((dirtyFlags & 0x000000000000c004L) != 0) {
                    if (configureHidden) {
                        dirtyFlags |= 0x0000000000080000;
                    } else {
                        dirtyFlags |= 0x0000000000040000;
                    }
                }

                actionButtonVisibility = ((configureHidden) ? (View.GONE) : (View.VISIBLE));
            } else {
                actionButtonVisibility = 0;
            }

            // phoneView's movement method is tracked under bit 3, apart from its text under bit 1,
            // so either can change without resetting the other.
            if ((dirtyFlags & 0x000000000000c008L) != 0) {

                ObservableField movementMethodField = viewModel != null ? viewModel.linkMovementMethod : null;
                updateRegistration(3, movementMethodField);

                viewModelLinksEnabled = movementMethodField != null ? (LinkMovementMethod) movementMethodField.mValue : null;
            } else {
                viewModelLinksEnabled = null;
            }

            // This and the next two fields feed the included header: categoryName as its text,
            // abilityName as its message and abilityIconUrl as its image URL.
            if ((dirtyFlags & 0x000000000000c010L) != 0) {

                ObservableField headerTextField = viewModel != null ? viewModel.categoryName : null;
                updateRegistration(4, headerTextField);

                viewModelHeaderText = headerTextField != null ? (String) headerTextField.mValue : null;
            } else {
                viewModelHeaderText = null;
            }

            if ((dirtyFlags & 0x000000000000c040L) != 0) {

                ObservableField headerMessageField = viewModel != null ? viewModel.abilityName : null;
                updateRegistration(6, headerMessageField);

                viewModelAbilityName = headerMessageField != null ? (String) headerMessageField.mValue : null;
            } else {
                viewModelAbilityName = null;
            }

            if ((dirtyFlags & 0x000000000000c080L) != 0) {

                ObservableField headerImageUrlField = viewModel != null ? viewModel.abilityIconUrl : null;
                updateRegistration(7, headerImageUrlField);

                viewModelImageUrl = headerImageUrlField != null ? (String) headerImageUrlField.mValue : null;
            } else {
                viewModelImageUrl = null;
            }

            // iconRes stays boxed here and is unboxed only when it is applied to iconView.
            if ((dirtyFlags & 0x000000000000c100L) != 0) {

                ObservableField iconResField = viewModel != null ? viewModel.iconRes : null;
                updateRegistration(8, iconResField);

                viewModelIcon = iconResField != null ? (Integer) iconResField.mValue : null;
            } else {
                viewModelIcon = null;
            }

            if ((dirtyFlags & 0x000000000000c200L) != 0) {

                // assignedFlag drives two views in opposite ways. True shows the header title view
                // and hides cardLayout. False or a null field hides the title view and shows
                // cardLayout.
                ObservableBoolean headerShownField = viewModel != null ? viewModel.assignedFlag : null;
                updateRegistration(9, headerShownField);

                boolean headerShown = false;
                if (headerShownField != null) {
                    headerShown = headerShownField.mValue;
                }

                if ((dirtyFlags & 0x000000000000c200L) != 0) {
                    if (headerShown) {
                        dirtyFlags |= 0x0000000002020000;
                    } else {
                        dirtyFlags |= 0x0000000001010000;
                    }
                }

                headerViewVisibility = ((headerShown) ? (View.VISIBLE) : (View.GONE));

                cardLayoutVisibility = ((headerShown) ? (View.GONE) : (View.VISIBLE));
            } else {
                cardLayoutVisibility = 0;
                headerViewVisibility = 0;
            }

            if ((dirtyFlags & 0x000000000000c400L) != 0) {

                ObservableField learnMoreVisibleField = viewModel != null ? viewModel.enabled : null;
                updateRegistration(10, learnMoreVisibleField);

                // When enabled unboxes to true, callButton is shown and footerLayout gets the
                // twoBy4CPM bottom padding. When it unboxes to false, callButton is GONE and
                // threeBy4CPM is used.
                boolean learnMoreVisible = ViewDataBinding.safeUnbox(learnMoreVisibleField != null ? (Boolean) learnMoreVisibleField.mValue : null);

                if ((dirtyFlags & 0x000000000000c400L) != 0) {
                    if (learnMoreVisible) {
                        dirtyFlags |= 0x0000000008800000;
                    } else {
                        dirtyFlags |= 0x0000000004400000;
                    }
                }

                callButtonVisibility = ((learnMoreVisible) ? (View.VISIBLE) : (View.GONE));

                footerPadding = ((learnMoreVisible) ? (footerLayout.getResources().getDimension(R.dimen.twoBy4CPM)) : (footerLayout.getResources().getDimension(R.dimen.threeBy4CPM)));
            } else {
                callButtonVisibility = 0;
            }

            // categoryIcon is an ObservableInt and becomes the header's background color; a null
            // view model or field gives 0.
            if ((dirtyFlags & 0x000000000000c800L) != 0) {

                ObservableInt headerBackgroundColorField = viewModel != null ? viewModel.categoryIcon : null;
                updateRegistration(11, headerBackgroundColorField);

                viewModelBackgroundColor = headerBackgroundColorField != null ? headerBackgroundColorField.mValue : 0;
            } else {
                viewModelBackgroundColor = 0;
            }

            // title (id 12, mask 0xd000) sets emailView's text and also the header caption.
            if ((dirtyFlags & 0x000000000000d000L) != 0) {

                ObservableField titleField = viewModel != null ? viewModel.title : null;
                updateRegistration(12, titleField);

                viewModelTitle = titleField != null ? (CharSequence) titleField.mValue : null;
                // The caption handed to the header is the title as a plain String, or null when
                // the title is null.
                viewModelCaption = ((viewModelTitle != null) ? (viewModelTitle.toString()) : (null));
            } else {
                viewModelCaption = null;
                viewModelTitle = null;
            }
        } else {
            callButtonVisibility = 0;
            cardLayoutVisibility = 0;
            actionButtonVisibility = 0;
            viewModelTitle = null;
            viewModelDescription = null;
            viewModelLinksEnabled = null;
            nameViewVisibility = 0;
            viewModelSignature = null;
            viewModelHeaderText = null;
            viewModelImageUrl = null;
            viewModelCaption = null;
            viewModelAbilityName = null;
            headerViewVisibility = 0;
            viewModelBackgroundColor = 0;
            viewModelIcon = null;
        }

        // Apply phase: each block reuses the mask of the block that computed its value, so a view
        // is touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x000000000000c001L) != 0) {
            BindingAdapters.setText(this.nameView, viewModelSignature);
            this.nameView.setVisibility(nameViewVisibility);
        }

        if ((dirtyFlags & 0x000000000000c002L) != 0) {
            BindingAdapters.setText(this.phoneView, viewModelDescription);
        }

        if ((dirtyFlags & 0x000000000000c008L) != 0) {
            this.phoneView.setMovementMethod(viewModelLinksEnabled);
        }

        if ((dirtyFlags & 0x000000000000d000L) != 0) {
            BindingAdapters.setText(this.emailView, viewModelTitle);
            this.avatarBadge.setCaption(viewModelCaption);
        }

        // Bit 15 alone gates this block, so listeners and the header's badge flag are set on
        // construction and after invalidateAll, never on setContact.
        if ((dirtyFlags & 0x0000000000008000L) != 0) {
            this.callButton.setOnClickListener(this.dismissClickListener);
            this.avatarView.setOnClickListener(this.secondaryClickListener);
            this.avatarBadge.setClickListener(this.primaryClickListener);

            this.avatarBadge.setShowBadge(true);
            this.actionButton.setOnClickListener(this.configureClickListener);
        }
        if ((dirtyFlags & 0x000000000000c400L) != 0) {
            this.callButton.setVisibility(callButtonVisibility);

            // Only the bottom padding changes. The dimension goes through
            // pixelsToDimensionPixelSize, and the other three sides keep their current values.
            footerLayout.setPadding(footerLayout.getPaddingLeft(), footerLayout.getPaddingTop(), footerLayout.getPaddingRight(), BindingAdapters.pixelsToDimensionPixelSize(footerPadding));
        }

        // No icon is loaded until the view model names one: a page whose ability is not found
        // closes without one.
        if ((dirtyFlags & 0x000000000000c100L) != 0) {
            int iconRes = ViewDataBinding.safeUnbox(viewModelIcon);
            if (iconRes != 0) {
                ImageLoader.with(this.iconView.getContext()).load(iconRes).into(this.iconView);
            }
        }

        if ((dirtyFlags & 0x000000000000c200L) != 0) {
            this.avatarBadge.titleView.setVisibility(headerViewVisibility);
            this.cardLayout.setVisibility(cardLayoutVisibility);
        }

        if ((dirtyFlags & 0x000000000000c010L) != 0) {
            this.avatarBadge.setText(viewModelHeaderText);
        }

        if ((dirtyFlags & 0x000000000000c040L) != 0) {
            this.avatarBadge.setMessage(viewModelAbilityName);
        }

        if ((dirtyFlags & 0x000000000000c080L) != 0) {
            this.avatarBadge.setImageUrl(viewModelImageUrl);
        }

        if ((dirtyFlags & 0x000000000000c800L) != 0) {
            this.avatarBadge.setBackgroundColor(viewModelBackgroundColor);
        }

        // 0xa000 is bits 13 and 15. In the shown code only a full pass sets either one, so
        // favoriteIcon's listener is cleared then.
        if ((dirtyFlags & 0x000000000000a000L) != 0) {
            this.favoriteIcon.setOnClickListener(null);
        }

        if ((dirtyFlags & 0x000000000000c004L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        // Runs the included header's pending bindings after the setters above have given it this
        // pass's values.
        this.avatarBadge.executeBindingsInternal();
    }

    /**
     * True if this binding has any dirty bit, or if the included header still has work pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (avatarBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a registration id to the handler that sets the bit with that number. The handler names
     * do not match the fields: as registered in executeBindings, id 0 is subtitleText, id 11
     * categoryIcon and id 12 title. Each handler acts only when fieldId is 0; otherwise it returns
     * false and leaves the flags unchanged.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelCaption((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelActionLabel((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelTermsClickListener((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelMessage((ObservableField) object, fieldId);
            case 5:
                // Id 5 casts to CollapsingHeaderBinding and sets bit 5, a bit outside every mask
                // in executeBindings.
                return onChangeViewModel((CollapsingHeaderBinding) object, fieldId);
            case 6:
                return onChangeViewModelHint((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelMaxCharacters((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelPreferenceNote((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelGarmentSerialNumber((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelProgressVisibility((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelTitle((ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModel3((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Overloaded by parameter type: this overload handles id 0 and sets bit 0, while the
     * ObservableInt overload below handles id 11 and sets bit 11.
     */
    private boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000000001;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaption(ObservableField ViewModelCaption, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000000002;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionLabel(ObservableBoolean ViewModelActionLabel, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000000004;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTermsClickListener(ObservableField ViewModelTermsClickListener, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000000008;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(ObservableField ViewModelMessage, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000000010;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CollapsingHeaderBinding ViewModel, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000000020;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField ViewModelHint, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000000040;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMaxCharacters(ObservableField ViewModelMaxCharacters, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000000080;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreferenceNote(ObservableField ViewModelPreferenceNote, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000000100;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGarmentSerialNumber(ObservableBoolean ViewModelGarmentSerialNumber, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000000200;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisibility(ObservableField ViewModelProgressVisibility, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000000400;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableInt ViewModelTitle, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000000800;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel3(ObservableField ViewModel3, int
            fieldId) {
        if (fieldId == 0) {
            synchronized (AbilityDetailBinding.this) {
                dirtyFlags |= 0x0000000000001000;
            }
            return true;
        }
        return false;
    }

    /**
     * The only variable is the view model; an object of any other type fails the cast.
     */
    @Override
    public final void setVariable(Object variable) {
        setContact((AbilityItemViewModel) variable);
    }

    /**
     * Resets to bit 15 alone, which drops pending field bits because a full pass re-reads every
     * field anyway, then invalidates the included header.
     */
    @Override
    public final void invalidateAll() {
        synchronized (AbilityDetailBinding.this) {
            dirtyFlags = ((long) 0x0000000000008000);
        }
        avatarBadge.invalidateAll();
        requestRebind();
    }

}
