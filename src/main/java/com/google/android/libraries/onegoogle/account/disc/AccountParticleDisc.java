package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AccountListeners;
import unnamed.AccountStateListener;
import unnamed.AccountConverter;
import unnamed.AccountImageTask;
import unnamed.AccountsUtil;
import unnamed.ActionVisitor;
import unnamed.AvatarImageLoader;
import unnamed.DefaultAccountOwner;
import unnamed.EventSink;
import unnamed.ImageRefresher;
import unnamed.MainThreadPoster;
import unnamed.PinFormatter;
import unnamed.Preconditions2;
import unnamed.RingContent;
import unnamed.RingDimensions;
import unnamed.RingLayoutHelper;
import unnamed.Styleable;
import unnamed.Absent;

/**
 * A disc-shaped account avatar view. Supports sizing, rings, badges and display of a placeholder
 * image.
 *
 * @param <AccountT> The application-defined value-type that represents an account
 */
public class AccountParticleDisc<AccountT> extends FrameLayout {

  /** The set of listeners to be notified of AccountParticleDisc state changes */
  public final CopyOnWriteArrayList<AccountStateListener<AccountT>> listeners = new CopyOnWriteArrayList<>();

  public int discSize;
  private int borderInset;
  private final boolean drawBorder;
  public boolean allowRings;
  private final boolean autoCenter;
  private final int containerSize;
  private final int tintColor;

  public RingLayoutHelper ringViewHolder;
  private boolean badgesEnabled;
  public int badgeBorderColor;
  public DrawableBadgeViewHolder badgeViewHolder;
  private ActionVisitor badgeAttacher;

  public final RoundBorderImageView avatarImageView;
  public final RingDimensions resourceProvider;

  // Null until initialize() is called.
  public AvatarImageLoader<AccountT> accountModel;

  // The currently set account, or null if none.
  public AccountT account;

  public final AccountListeners<AccountT> imageLoader =
      new AccountListeners<>(new DefaultAccountOwner());

  // The content-descriptor-style descriptor of our current state.
  public EventSink<RingContent> optionalDescriptor =
      (EventSink<RingContent>) (EventSink) Absent.INSTANCE;

  public AccountParticleDisc(Context context) {
    this(context, null);
  }

  public AccountParticleDisc(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.pd_AvatarStyle);
  }

  public AccountParticleDisc(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.og_account_particle_disc, this, /* root= */ true);
    avatarImageView = (RoundBorderImageView) findViewById(R.id.og_particle_disc_avatar);

    resourceProvider = new RingDimensions(this.getResources());

    // Read style attributes
    TypedArray a = context.obtainStyledAttributes(attrs,
        Styleable.attrs,
        defStyleAttr,
        R.style.AccountParticleDisc);
    try {
      // -1 means the first size attribute is absent; only then is the second one read, and the
      // default dimension resource is the last fallback.
      discSize = a.getDimensionPixelSize(9, -1);
      if (discSize == -1) {
        discSize =
            a.getDimensionPixelSize(
                8,
                getResources().getDimensionPixelSize(R.dimen.og_avatar_size_default));
      }

      drawBorder = a.getBoolean(0, true);

      allowRings = a.getBoolean(1, false);
      autoCenter = a.getBoolean(7, false);
      containerSize =
          a.getDimensionPixelSize(
              5,
              getResources().getDimensionPixelSize(R.dimen.og_avatar_container_size_default));

      // Tinted image defaults
      int borderColor = a.getColor(2, 0);
      avatarImageView.borderColor = borderColor;
      avatarImageView.borderPaint.setColor(borderColor);
      // Alpha is set after setColor because setColor also replaces the paint's alpha; 30 of 255
      // keeps the border faint.
      avatarImageView.borderPaint.setAlpha(30);
      tintColor =
          a.getColor(
              6,
              getResources().getColor(R.color.og_default_placeholder_tint));

      badgeBorderColor =
          a.getColor(
              4,
              getResources()
                  .getColor(
                      R.color.og_default_badge_border_color));
    } finally {
      // Recycled in finally so the TypedArray is returned even when reading an attribute throws.
      a.recycle();
    }

    setPlaceholderImage();

    // Run again in initialize(), because enableBadges() and setAllowRings() can change the inset
    // inputs after construction.
    updateImageSize();
  }

  /**
   * Update the image source to show the account placeholder image.
   */
  public final void setPlaceholderImage() {
    // Always tint the image.
    final Drawable iconImage =
        AccountsUtil.getTintedDrawable(
            avatarImageView.getContext(), R.drawable.quantum_ic_account_circle_black_48, tintColor);
    avatarImageView.setImageDrawable(iconImage);
  }

  /**
   * Gets a String to be used for the avatar content description, which consists of the
   * account name, its subtitle and the ring content descriptor.
   */
  public final String buildContentDescription() {
    if (account == null) {
      return "";
    }

    // Example: name "A" and subtitle "B" give "A B". An equal name and subtitle appear once. An
    // empty name falls back to the subtitle, and both empty fall back to the account name.
    String name = PinFormatter.format(AccountConverter.getDisplayName(account));
    String subtitle = PinFormatter.format(AccountConverter.getSubtitle(account));

    // Format description into name and subtitle description.
    if (name.isEmpty() && subtitle.isEmpty()) {
      name = AccountConverter.getAccountName(account);
    } else if (name.isEmpty()) {
      name = subtitle;
    } else if (!subtitle.isEmpty() && !name.equals(subtitle)) {
      name = name + " " + subtitle;
    }

    // An absent descriptor and a null contentDescription both count as empty, so no trailing
    // newline is added.
    String descriptor =
        optionalDescriptor.isPresent() ? optionalDescriptor.get().contentDescription : null;
    descriptor = descriptor != null ? descriptor : "";

    // Append ring content descriptor if not empty
    return !descriptor.isEmpty() ? name + "\n" + descriptor : name;
  }

  /**
   * The inset is nonzero when badges, rings or the border is on. Example: discSize 40 and inset 4
   * give an inner diameter of 32.
   */
  private void updateImageSize() {
    // Apply an inset to the avatar image so that there is space around the image
    // (within the
    // avatarImageView's metric bounds) for ring indicators and badges.
    borderInset =
        badgesEnabled || allowRings || drawBorder
            ? (int) getResources().getDimension(R.dimen.og_avatar_border_inset)
            : 0;
    avatarImageView.setPadding(borderInset, borderInset, borderInset, borderInset);
    // With the width reset, borderRect stays null and no border arc is drawn until a width is set
    // again.
    avatarImageView.resetBorderWidth();

    ViewGroup.LayoutParams lp = avatarImageView.getLayoutParams();
    // Layout params are changed in place; the new size applies on the next layout pass, which
    // initialize() requests.
    lp.width = discSize;
    lp.height = discSize;
  }

  /**
   * Reflects borderInset only as of the last updateImageSize() call.
   */
  public final int getInnerDiameter() {
    return discSize - (borderInset * 2);
  }

  /**
   * Initializes AccountParticleDisc with the given account model.
   */
  public final void initialize(
      AvatarImageLoader<AccountT> accountModel, AccountConverter accountConverter) {
    this.accountModel = Objects.requireNonNull(accountModel);

    if (autoCenter) {
      // Example: container 48, disc 40, no padding adds 4 px on each side. Existing padding is
      // never reduced, and a repeat call adds nothing.
      int extraSpace = containerSize - discSize;
      // Split the remaining space evenly on both sides.
      int addPaddingHorizontal =
          Math.max(0, (extraSpace - getPaddingLeft() - getPaddingRight()) / 2);
      int addPaddingVertical =
          Math.max(0, (extraSpace - getPaddingTop() - getPaddingBottom()) / 2);
      setPadding(
          getPaddingLeft() + addPaddingHorizontal,
          getPaddingTop() + addPaddingVertical,
          getPaddingRight() + addPaddingHorizontal,
          getPaddingBottom() + addPaddingVertical);
    }

    // Recomputed here so the inset reflects badge and ring settings made after construction.
    updateImageSize();

    if (badgesEnabled) {
      // Allow the badge to draw in our padded-out parent view.
      setClipChildren(false);
      setClipToPadding(false);
    }

    // Posted, so the image refresh runs later on the main thread rather than inside this call.
    MainThreadPoster.post(new ImageRefresher(this));
    avatarImageView.requestLayout();

    if (allowRings) {
      // Ring and badge holders are built after updateImageSize() so they get the final inner
      // diameter.
      ringViewHolder =
          new RingLayoutHelper((RingView) findViewById(R.id.og_particle_disc_ring),
              getInnerDiameter(), discSize);
    }
    if (badgesEnabled) {
      // enableBadges() must have supplied a non-null attacher before initialize().
      Objects.requireNonNull(badgeAttacher);
      BadgeFrameLayout badgeFrame = (BadgeFrameLayout) findViewById(R.id.og_particle_disc_badge);
      // Set before visitAction(), since the frame ignores visitAction() and detachVisitor() while
      // this flag is false.
      badgeFrame.badgesEnabled = true;
      badgeFrame.visitAction(badgeAttacher);
      badgeViewHolder =
          new DrawableBadgeViewHolder(
              badgeFrame,
              (ImageView) badgeFrame.findViewById(R.id.og_particle_disc_badge_image),
              getInnerDiameter(),
              badgeBorderColor,
              badgeAttacher);
    }
  }

  /** Returns true if AccountParticleDisc has been initialized. */
  public final boolean isInitialized() {
    return accountModel != null;
  }

  public final void addListener(AccountStateListener<AccountT> listener) {
    listeners.add(listener);
  }

  public final void removeListener(AccountStateListener<AccountT> listener) {
    listeners.remove(listener);
  }

  public final void loadAccountImage(final AccountT account) {
    // The load is posted; this method does not set the account field itself.
    MainThreadPoster.post(new AccountImageTask(this, account));
  }

  public final void enableBadges(ActionVisitor badgeAttacher) {
    // A repeat call is a no-op, even after initialize(); a first call after initialize() fails the
    // state check.
    if (badgesEnabled) {
      return;
    }
    Preconditions2.checkState(!isInitialized(), "enableBadges is only allowed before calling initialize.");
    this.badgeAttacher = badgeAttacher;
    badgesEnabled = true;
  }

  public final void setAllowRings(boolean allowRings) {
    // Passing the current value is accepted at any time; only a real change after initialize()
    // fails.
    if (allowRings == this.allowRings) {
      return;
    }
    Preconditions2.checkState(!isInitialized(), "setAllowRings is only allowed before calling initialize.");
    this.allowRings = allowRings;
  }
}
