/*
 * Holds the views of the VIP contacts layout, handed in by a subclass, together with the view
 * model they display. The constructor stores each view in a final field and passes the three
 * included bindings to setContainedBinding. The subclass implements setViewModel. Each of the
 * three slots repeats the same six view kinds: a container, an initial, an avatar, an icon, a
 * label and a subtitle.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.customviews.JQCircularImageView;

/**
 * Base of the VIP contacts binding: the three contact slots, the included top view, tip and assign button, and the view model they show.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    /**
     * Fields named slotOne, slotTwo and slotThree form three parallel groups with the same six
     * view kinds, so a change meant for every slot has to be repeated in all three.
     */
    public final TextView slotOneInitialView;
    public final TextView slotTwoInitialView;
    public final TextView slotThreeInitialView;
    public final LinearLayout viewModeLayout;
    public final MaterialButton addContactButton;
    public final TextView accessibilityContainer;
    /**
     * configAssignBinding, textInfoBinding and abilityConfigTopBinding are the bindings of
     * included layouts, not plain views.
     */
    public final DialogButtonsBinding configAssignBinding;
    public final RelativeLayout layoutRoot;
    public final LinearLayout slotOneContainer;
    public final LinearLayout slotTwoContainer;
    public final LinearLayout slotThreeContainer;
    public final TextInfoBindingBase textInfoBinding;
    public final LinearLayout contactsContainer;
    public final ItemDetailBinding abilityConfigTopBinding;
    public final AppCompatImageView slotOneIcon;
    public final AppCompatImageView slotTwoIcon;
    public final AppCompatImageView slotThreeIcon;
    public final JQCircularImageView slotOneAvatar;
    public final JQCircularImageView slotTwoAvatar;
    public final JQCircularImageView slotThreeAvatar;
    public final AppCompatTextView slotOneSubtitleView;
    public final AppCompatTextView slotTwoSubtitleView;
    public final AppCompatTextView slotThreeSubtitleView;
    public final AppCompatTextView slotOneLabelView;
    public final AppCompatTextView slotTwoLabelView;
    public final AppCompatTextView slotThreeLabelView;
    /**
     * Protected and not final, so the subclass can replace it; this constructor leaves it null.
     */
    protected WhitelistViewModel viewModel;

    /**
     * All 26 views arrive by position, and many share a type. Swapping two same-typed arguments,
     * such as two slot labels, still compiles but shows data in the wrong slot.
     */
    protected DataBindingBase(View root, TextView slotOneInitialView, TextView slotTwoInitialView, TextView slotThreeInitialView, LinearLayout viewModeLayout, MaterialButton addContactButton, TextView accessibilityContainer, DialogButtonsBinding configAssignBinding, RelativeLayout layoutRoot, LinearLayout slotOneContainer, LinearLayout slotTwoContainer, LinearLayout slotThreeContainer, TextInfoBindingBase textInfoBinding, LinearLayout contactsContainer, ItemDetailBinding abilityConfigTopBinding, AppCompatImageView slotOneIcon, AppCompatImageView slotTwoIcon, AppCompatImageView slotThreeIcon, JQCircularImageView slotOneAvatar, JQCircularImageView slotTwoAvatar, JQCircularImageView slotThreeAvatar, AppCompatTextView slotOneSubtitleView, AppCompatTextView slotTwoSubtitleView, AppCompatTextView slotThreeSubtitleView, AppCompatTextView slotOneLabelView, AppCompatTextView slotTwoLabelView, AppCompatTextView slotThreeLabelView) {
        super(root, 0);
        this.slotOneInitialView = slotOneInitialView;
        this.slotTwoInitialView = slotTwoInitialView;
        this.slotThreeInitialView = slotThreeInitialView;
        this.viewModeLayout = viewModeLayout;
        this.addContactButton = addContactButton;
        this.accessibilityContainer = accessibilityContainer;
        this.configAssignBinding = configAssignBinding;
        // Each included binding goes to setContainedBinding right after it is stored, so all three
        // are linked before the constructor returns.
        setContainedBinding(this.configAssignBinding);
        this.layoutRoot = layoutRoot;
        this.slotOneContainer = slotOneContainer;
        this.slotTwoContainer = slotTwoContainer;
        this.slotThreeContainer = slotThreeContainer;
        this.textInfoBinding = textInfoBinding;
        setContainedBinding(this.textInfoBinding);
        this.contactsContainer = contactsContainer;
        this.abilityConfigTopBinding = abilityConfigTopBinding;
        setContainedBinding(this.abilityConfigTopBinding);
        this.slotOneIcon = slotOneIcon;
        this.slotTwoIcon = slotTwoIcon;
        this.slotThreeIcon = slotThreeIcon;
        this.slotOneAvatar = slotOneAvatar;
        this.slotTwoAvatar = slotTwoAvatar;
        this.slotThreeAvatar = slotThreeAvatar;
        this.slotOneSubtitleView = slotOneSubtitleView;
        this.slotTwoSubtitleView = slotTwoSubtitleView;
        this.slotThreeSubtitleView = slotThreeSubtitleView;
        this.slotOneLabelView = slotOneLabelView;
        this.slotTwoLabelView = slotTwoLabelView;
        this.slotThreeLabelView = slotThreeLabelView;
    }

    /**
     * Abstract here; the subclass decides how a new model reaches the views.
     */
    public abstract void setViewModel(WhitelistViewModel viewModel);
}
