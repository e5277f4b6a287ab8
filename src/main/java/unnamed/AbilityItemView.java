/*
 * Builds or recycles the list row for one gesture option and fills it from that option. A new row
 * inflates the layout and stores its binding in the view tag, so a recycled row gets the binding
 * back from the tag. The row then shows the ability title or a placeholder, the gesture name and
 * icon, a divider, and an action icon that can bounce in. It also sets accessibility descriptions,
 * a click listener and a tutorial indicator. When the host fragment is gone, nothing is bound and
 * null is returned.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * A gesture row item in the list inside the InteractFragment.
 * Populates the gesture row with its name, assigned ability, icon and states.
 */
public final class AbilityItemView extends BaseGestureItem {

  /**
   * To find out whether the current row is the last row in the list.
   */
  final boolean isLast;
  /**
   * Ability row's data.
   */
  final GestureOption item;

  /**
   * A constructor accepting the Fragment and a Gesture Item.
   *
   * @param fragment Fragment used for resources and data
   * @param host Host fragment
   * @param item Row's item
   * @param isLast Is this the last item
   */
  public AbilityItemView(final InteractFragment fragment,
                         final InteractFragment host,
                         final GestureOption item,
                         final boolean isLast) {
    super(fragment, host);
    this.item = item;
    this.isLast = isLast;
  }

  @Override
  public final View getItemView(final View convertView, final ViewGroup parent) {
    // Empty, not null, when no ability is assigned; the TextUtils.isEmpty check before the action
    // icon relies on that to pick a default icon.
    final String abilityId = item.gestureInfo != null
        ? item.gestureInfo.getAbility_data().getAbility_id() : "";
    final String key = item.key;
    final boolean isLast = this.isLast;
    View rowLayout = null;
    // Cleared on every call, so when the host fragment is gone the item keeps no binding from an
    // earlier row.
    binding = null;
    InteractFragment host = fragmentRef.get();
    if (host != null) {
      if (convertView == null) {
        binding = DataBindingUtil.e(LayoutInflater.from(host.getContext()),
            R.layout.item_gesture_recipe_item, parent);
        rowLayout = binding.root;
        rowLayout.setTag(binding);
      } else {
        // A recycled view must come from the branch above, because its tag is cast back to the
        // binding.
        binding = (GestureListItemBinding) convertView.getTag();
        rowLayout = convertView;
      }
      // initialise presenter
      presenter = new AnimationHelper();
      binding.setState(presenter);
      final String subTitle1 = item.displayName;
      final String title = item.gestureInfo != null
          ? item.gestureInfo.getAbility_data().getAbility_name() : "";
      // getIdentifier returns 0 when no drawable has that name.
      final Integer drawableId = host.getContext().getResources().getIdentifier(item.iconName,
          "drawable", host.getContext().getPackageName());
      if (item.gestureInfo != null) {
        presenter.emptyVisible.e(true);
        Glide.with(fragment.requireHostActivity())
            .load(item.gestureInfo.getAbility_data().getAbility_icon())
            .into(binding.editButton);
        binding.editButton.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        final String abilityTitle = item.gestureInfo.getAbility_data().getAbility_name();
          // The title is the ability name, followed by the dash string and the extra text only
          // when that text is non-empty; the Body1 span covers just the name. Example: name
          // "Music" with text "Play" gives "Music", the dash, then "Play", with the span over
          // characters 0 to 5.
          final String abilityText = JacquardUtils.getAbilityText(abilityId, item.key, fragment
                  .garmentSession.getActiveGearSerialNumber());

          SpannableStringBuilder text = new SpannableStringBuilder(abilityTitle);
          if (!TextUtils.isEmpty(abilityText)) {
              text.append(fragment.getString(R.string.dash).concat(abilityText));
          }
          text.setSpan(new TextAppearanceSpan(fragment.getContext(), R.style.TextAppearance_Body1), 0, abilityTitle.length(),
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          binding.titleView.setText(text);
        // The flag is the negation of isAllowedFor for the assigned ability id.
        presenter.contentVisible
            .e(!((RequiredPermissionsProvider) fragment.abilityStore).isAllowedFor(item.gestureInfo.getAbility_data().getAbility_id()));
      } else {
        presenter.contentVisible.e(false);
        presenter.emptyVisible.e(true);
        binding.editButton.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        binding.titleView.setText(fragment.getString(R.string.ability_select));
      }
      // Replaces whatever title was set above, along with its colour and appearance.
      if (item.key.equalsIgnoreCase("SHORT_COVER")) {
        binding.titleView.setText(fragment.getString(R.string.silent_gesture));
        binding.titleView.setTextColor(fragment.getResources().getColor(R.color.debugTextColor, fragment.getContext().getTheme()));
          binding.titleView.setTextAppearance(R.style.TextAppearance_Body1);
      }
      binding.subtitleView.setText(subTitle1);
      // With an assign key, the local drawable found by name is used; otherwise the icon is loaded
      // by name through Glide.
      if (!TextUtils.isEmpty(item.assignKey)) {
        binding.iconView.setImageResource(drawableId);
      } else {
        Glide.with(fragment.requireHostActivity())
            .load(item.iconName)
            .placeholder(ContextCompat.getDrawable(fragment.getContext(),
                R.color.default_ability))
            .error(ContextCompat.getDrawable(fragment.getContext(),
                R.color.default_ability))
            .centerCrop()
            .into(binding.iconView);
      }
      // addItems marks only the final option as last, so only that row loses its divider.
      if (isLast) {
        binding.divider.setVisibility(View.GONE);
      } else {
        binding.divider.setVisibility(View.VISIBLE);
      }
      binding.editButton.setContentDescription(title);
      final ImageView iconView = binding.editButton;
      // animate the icon when its pending value differs from the shown one
      final boolean isIconAdd = host.icons.size() > 0 && ((host.icons.get(key) != null && host.pendingIcons.get(key) != null && !host.icons.get(key)
          .equals(host.pendingIcons.get(key))) || (host.pendingIcons.get(key) != null && host.icons.get(key) == null));
      if (isIconAdd) {
        // Copying the pending value makes the next bind of this row see the two as equal, so the
        // bounce runs once for each change.
        host.icons.put(key, host.pendingIcons.get(key));
      }
      final InteractFragment hostFragment = fragmentRef.get();
      if (hostFragment != null) {
        Integer id;
        // Icon order: the assigned ability's icon, then the silence icon for SHORT_COVER, then the
        // add-ability icon.
        if (!TextUtils.isEmpty(abilityId)) {
          // if ability assigned
          final AbilityBase ability = DialogHelper.findAbilityById(abilityId);
          id = ImageTextUtils.getDrawableId(hostFragment.getContext(),
                ability.getAbility_data().getAbility_icon());
        } else if (key.equals("SHORT_COVER")) {
          // if event assigned is a short_cover, display ic_silence icon
          id = ImageTextUtils.getDrawableId(hostFragment.getContext(), "ic_silence");
        } else {
            id = ImageTextUtils.getDrawableId(hostFragment.getContext(), "ic_add_ability");
        }
        if (iconView != null) {
          iconView.setVisibility(View.VISIBLE);
          // An id of 0 means no drawable was found by name, so the image loaded earlier by Glide
          // stays.
          if (id != 0) {
            iconView.setImageResource(id);
          }
          if (isIconAdd) {
            // set initial scale of icon
            iconView.setScaleX(0.001f);
            iconView.setScaleY(0.001f);
            final ViewPropertyAnimator animator = iconView.animate().setStartDelay(
                500L).setDuration(500L);
            animator.setInterpolator(new BounceInterpolator(hostFragment.requireHostActivity(), null));
            animator.scaleX(1.0f);
            animator.scaleY(1.0f);
            animator.start();
          }
        }
      }
      if (item != null) {
        binding.rootLayout.setOnClickListener(new AbilityClickListener2(this, item));
        if (item.gestureInfo != null) {
          String abilityName = item.displayName;
          final String contentDescription = fragment.getString(R.string.assign_ability_title);
          // Built from the title text as shown, so it includes the SHORT_COVER override and any
          // extra ability text.
          final String abilityNumber = String.valueOf(binding.titleView.getText());
          StringBuilder assignSelected = new StringBuilder(
                  String.valueOf(abilityName).length() + contentDescription.length() + abilityNumber.length() + 5)
                  .append(abilityName).append("   ")
                  .append(contentDescription).append("  ").append(abilityNumber);
          final StringBuilder masterTitle = new StringBuilder(assignSelected.toString());
          if (presenter.contentVisible.a) {
            masterTitle.append("   ")
                .append(fragment.getString(R.string.eligible_for_updates));
          }
          binding.rootLayout.setContentDescription(masterTitle);
        } else {
          binding.rootLayout.setContentDescription(item.displayName + "   " + binding.titleView.getText());
        }
        // Sending the focus event again when the row already has focus lets accessibility services
        // announce the new description.
        if (binding.rootLayout.isAccessibilityFocused()) {
          binding.rootLayout.sendAccessibilityEvent(AccessibilityEvent
              .TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        }
      }
      // show the tutorial indicator while the gesture's tutorial is not done
      final ObservableBoolean observableBoolean = presenter.errorVisible;
      final TutorialStatus status = fragment.serviceManager.tutorialRepository.getModel(TutorialStatus.class);
      boolean showTutorial;
      if (status != null) {
        // The key is "tutorial_" plus the mapped event name. A missing key or a stored false shows
        // the indicator, a stored true hides it, and no status model hides it.
        final String tutorialKey = "tutorial_" + AuthStateNames.mapEventName(key);
        showTutorial = status.getTutorialStatus().containsKey(tutorialKey)
            ? !((Boolean) status.getTutorialStatus().get(tutorialKey)) : true;
      } else {
        showTutorial = false;
      }
      observableBoolean.e(showTutorial);
      // Applies the pending binding changes now instead of at the next frame.
      binding.executePendingBindings();
    }
    return rowLayout;
  }

  @Override
  public final void onViewTypeRequested() {
    // Not used for this implementation
  }
}
