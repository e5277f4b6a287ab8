/*
 * Shows a RecyclerView list of the accounts other than the selected one, followed by extra label
 * rows. Attaching to a RecyclerView does four things: it registers a listener on the account data
 * source, copies the selected account and the account list into the public fields, starts
 * observing the LiveData of extra items, and calls refreshItems, which diffs the old rows against
 * the new ones. Account rows are view type 0 and are bound through the shared
 * AccountActionBinding. Extra rows are view type 1 and are bound from extraItems. Detaching
 * removes both listeners and empties the rows.
 */
package unnamed;

import android.support.v7.util.DiffUtil;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewCompat;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.particle.AccountParticle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AccountAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Context context;
  private final AvatarImageLoader<T> avatarImageLoader;
  public final AccountConverter accountConverter;
  private final AccountDataSource<T> accountsModel;
  private final boolean allowRings;
  private final LiveData<ImmutableList<AccountItem>> accountsLiveData;
  private final ActionVisitor clickEventLogger;
  private final AccountActionBinding<T> viewBinder;
  private final ThemeColors themeColors;
  private final int avatarPadding;
  private final EventSink eventSink;
  private final EventSink eventSink2;
  /**
   * refreshItems leaves this account out of the rows. When it is null, every account gets a row.
   */
  public T selectedAccount;
  /**
   * Must be non-null before refreshItems runs, because it is copied into a new list.
   * onAttachedToRecyclerView fills it first.
   */
  public ImmutableList<T> accounts;
  /**
   * The account rows currently shown, at adapter positions 0 to size minus one. The extra items
   * come after them.
   */
  private final List<T> items = new ArrayList<>();
  /**
   * Registered on the account data source only while the adapter is attached.
   */
  private final AccountsUtil adapterObserver = new AccountListObserver(this);
  /**
   * Label rows shown after the account rows. The list is empty until something replaces it.
   */
  public ImmutableList<AccountItem> extraItems = ImmutableList.of();
  private final Observer<ImmutableList<AccountItem>> listObserver = new AccountListChangeObserver(this);

  public AccountAdapter(Context context,
      AccountManagementSpec<T> accountManagementSpec,
      LiveData<ImmutableList<AccountItem>> accountsLiveData,
      SelectionListener<T> selectionListener,
      Runnable runnable,
      ClickLoggingProto clickLoggingProto,
      ActionVisitor clickEventLogger,
      int avatarPadding,
      EventSink eventSink,
      EventSink eventSink2) {
    this.context = Objects.requireNonNull(context);
    this.avatarImageLoader = Objects.requireNonNull(accountManagementSpec.avatarImageLoader);
    this.accountConverter = Objects.requireNonNull(accountManagementSpec.accountConverter);
    this.accountsModel = Objects.requireNonNull(accountManagementSpec.accountsModel);
    this.eventSink = eventSink;
    Objects.requireNonNull(accountManagementSpec.accountClass);
    this.allowRings = accountManagementSpec.allowRings;
    this.accountsLiveData = accountsLiveData;
    this.clickEventLogger = clickEventLogger;
    this.eventSink2 = eventSink2;
    // One binder is shared by every account row. Its visualElements are bound in onBindViewHolder
    // and unbound in onViewRecycled.
    AccountActionBinding<T> accountAdapterViewBinder =  new AccountActionBinding<>(accountsModel, Objects.requireNonNull(accountManagementSpec.oneGoogleEventLogger), Objects.requireNonNull(clickLoggingProto), clickEventLogger, selectionListener, runnable);
    this.viewBinder = accountAdapterViewBinder;
    this.themeColors = new ThemeColors(this.context);
    this.avatarPadding = avatarPadding;
  }

  /**
   * Must run on the main thread. The old rows are copied before items is replaced, so DiffUtil
   * compares the previous rows with the new ones. For example, rows [A, B] with accounts [A, B, C]
   * and C selected give new rows [A, B] and no updates. Selecting A instead gives [B, C], so A is
   * removed and C inserted. items is replaced before dispatchUpdatesTo so that getItemCount
   * already matches the notifications.
   */
  public final void refreshItems() {
    GmsCoreChecks.checkMainThread();
    ArrayList arrayList = new ArrayList(items);
    List newList = new ArrayList(accounts);

    if(selectedAccount != null) {
      newList.remove(selectedAccount);
    }

    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AccountDiffCallback(arrayList, newList));
    items.clear();
    items.addAll(newList);
    diffResult.dispatchUpdatesTo(this);
  }

  @Override
  public final int getItemCount() {
    // For example, 3 account rows and 2 extra items give 5 positions, and positions 3 and 4 are
    // extra rows.
    return items.size() + extraItems.size();
  }

  @Override
  public final int getItemViewType(int position) {
    // Positions past the account rows map to type 1, the extra label rows. onCreateViewHolder
    // chooses its branch by these values.
    return position >= items.size() ? 1 : 0;
  }

  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    // Order matters: the selected account and the accounts must be read before refreshItems, which
    // needs accounts to be non-null.
    accountsModel.addListener(adapterObserver);
    selectedAccount = accountsModel.getSelectedAccount();
    accounts = ImmutableList.copyOf(accountsModel.getAccounts());
    accountsLiveData.observeForever(listObserver);
    this.refreshItems();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof AccountParticleViewHolder) {
      AccountParticleViewHolder accountParticleViewHolder = (AccountParticleViewHolder) viewHolder;

      AccountActionBinding<T> adapterViewBinder = this.viewBinder;
      // Only type 0 positions reach this branch, so position indexes items directly.
      T account = this.items.get(position);

      ActionVisitor visualElements = adapterViewBinder.visualElements;
      AccountParticle accountParticle = accountParticleViewHolder.accountParticle;
      accountParticle.bound = true;
      accountParticle.bindVisualElements(visualElements);
      BindingClickListener clickListener = new BindingClickListener(adapterViewBinder, account);
      new RunnableClickListener(adapterViewBinder);
      accountParticleViewHolder.accountParticle.accountDetails.bind(account);
      EventSink clickLogger = accountParticleViewHolder.clickLogger;
      accountParticleViewHolder.updateContentDescription();
      EventSink impressionLogger = accountParticleViewHolder.impressionLogger;
      accountParticleViewHolder.itemView.setOnClickListener(clickListener);
      AccountParticle particleView = (AccountParticle) accountParticleViewHolder.itemView;
      // Every bind sets full opacity, removes the avatar color filter and hides the outer ring (8
      // is View.GONE), so each account row draws the same way whatever an earlier bind left.
      particleView.primaryText.setAlpha(1.0F);
      particleView.secondaryText.setAlpha(1.0F);
      AccountParticleDisc disc = particleView.accountDisc;
      disc.setAlpha(1.0F);
      disc.avatarImageView.setColorFilter(null);
      particleView.findViewById(R.id.og_default_particle_ring_outer).setVisibility(8);
    } else if (viewHolder instanceof AccountLabelViewHolder) {
      AccountLabelViewHolder accountLabelViewHolder = (AccountLabelViewHolder) viewHolder;
      // Extra rows start after the account rows, so subtracting items.size gives the extraItems
      // index. Position 4 with 3 account rows reads extraItems index 1.
      AccountItem accountItem = this.extraItems.get(position - this.items.size());
      accountLabelViewHolder.bind(accountItem);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
    // The second parameter holds the view type from getItemViewType, despite its name. 0 builds an
    // account row; any other value builds a label row.
    if (position == 0) {
      LayoutInflater layoutInflater = LayoutInflater.from(new ContextThemeWrapper(viewGroup.getContext(), R.style.Og_Theme_Blue_More_Tight_Ripple));
      AccountParticle accountParticle = (AccountParticle) layoutInflater.inflate(R.layout.og_v2_account_particle, viewGroup, false);
      // Start padding grows by the menu content padding plus avatarPadding, and end padding by
      // avatarPadding alone. Top and bottom padding stay as inflated.
      ViewCompat.setPaddingRelative(accountParticle,
          ViewCompat.getPaddingStart(accountParticle)
              + accountParticle.getResources().getDimensionPixelSize(R.dimen.og_menu_content_padding)
              + this.avatarPadding,
          accountParticle.getPaddingTop(),
          ViewCompat.getPaddingEnd(accountParticle)
              + this.avatarPadding,
          accountParticle.getPaddingBottom());
      return new AccountParticleViewHolder<>(accountParticle, this.accountConverter, this.avatarImageLoader, this.eventSink, this.allowRings, this.eventSink2,null, null, null);
    } else {
      AccountLabelViewHolder accountLabelViewHolder = new AccountLabelViewHolder(this.context,  this.clickEventLogger,  viewGroup, ThemeColorPalette.create(
          themeColors.getColor(ThemeColorKey.COLOR_ON_SURFACE),
          themeColors.getColor(ThemeColorKey.TEXT_PRIMARY),
          themeColors.getColor(ThemeColorKey.COLOR_PRIMARY_GOOGLE),
          themeColors.getColor(ThemeColorKey.COLOR_ON_PRIMARY_GOOGLE)
      ));
      accountLabelViewHolder.applyPadding(this.avatarPadding);
      return accountLabelViewHolder;
    }
  }

  @Override
  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    accountsLiveData.removeObserver(listObserver);
    accountsModel.removeListener(adapterObserver);
    // items is emptied without notifying, so the next attach diffs against an empty list and
    // inserts every row.
    items.clear();
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    if (viewHolder instanceof AccountParticleViewHolder) {
      AccountParticleViewHolder accountActionViewHolder = (AccountParticleViewHolder) viewHolder;
      ActionVisitor visualElements = this.viewBinder.visualElements;
      // Undoes the visual element binding made in onBindViewHolder, using the same shared binder.
      accountActionViewHolder.accountParticle.unbindVisualElements(visualElements);
      accountActionViewHolder.accountParticle.bound = false;
    } else if (viewHolder instanceof AccountLabelViewHolder) {
      AccountLabelViewHolder accountLabelViewHolder = (AccountLabelViewHolder) viewHolder;
      accountLabelViewHolder.unbind();
    }
  }
}
