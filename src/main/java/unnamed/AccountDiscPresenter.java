/*
 * Keeps a selected-account disc view in step with an account menu component. It chooses the disc's
 * accessibility description, triggers image loads and logs selection events. AccountStateObserver
 * forwards model changes to refreshState, updateDescription and logSelection, and accountsObserver
 * calls updateDescription when the disc's account data changes. DiscAttachStateListener registers
 * and removes both listeners. View changes are never made directly: they are posted through
 * MainThreadPoster as runnables that call back into this presenter.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

import java.util.Objects;

public final class AccountDiscPresenter<T> {
    private static final String TAG = AccountDiscPresenter.class.getSimpleName();
    public final SelectedAccountDisc<T> disc;
    public final AccountMenuComponent<T> model;
    /**
     * Registered on the model state while the disc is attached.
     */
    public final AccountsUtil stateObserver = new AccountStateObserver(this);
    /**
     * Registered on the disc's account particle while the disc is attached.
     */
    public final AccountStateListener<T> accountsObserver = this::updateDescription;


    /**
     * Builds a ClickLoggingProto from the default instance, sets four fields along with each
     * field's presence bit in bitField0_, and logs it with the given account. builder.mutate() is
     * called before each write and the instance is fetched again, so every write lands on the
     * builder's current message.
     */
    public final void logSelection(T account) {
        EventLogger eventLogger = this.model.eventLogger;
        MessageBuilder builder = ClickLoggingProto.DEFAULT_INSTANCE.toBuilder();
        builder.mutate();
        ClickLoggingProto protos = (ClickLoggingProto) builder.instance();
        protos.componentType_ = 8;
        protos.bitField0_ |= 2;
        int visualElementType = 8;
        builder.mutate();
        protos = (ClickLoggingProto) builder.instance();
        protos.visualElementType_ = visualElementType;
        protos.bitField0_ |= 0x20;
        int eventType = 3;
        builder.mutate();
        protos = (ClickLoggingProto) builder.instance();
        protos.eventType_ = eventType;
        protos.bitField0_ |= 8;
        int parentVisualElementType = 36;
        builder.mutate();
        protos = (ClickLoggingProto) builder.instance();
        protos.action_ = parentVisualElementType;
        protos.bitField0_ |= 1;
        ClickLoggingProto clickLoggingProto = (ClickLoggingProto) builder.build();
        eventLogger.log(account, clickLoggingProto);
    }

    /**
     * Chooses one of four descriptions: no accounts, signed out, selected with a non-empty disc
     * description, or selected with an empty one. The result is applied on the main thread.
     */
    public final void updateDescription() {
        if (model.state.loaded) {
            Context context = disc.getContext();
            String description;
            EventSink eventSink = model.eventSink;
            AccountMenuComponent<T> component = model;
            if (component.state.accountCount() == 0) {
                description = context.getString(R.string.og_no_accounts_content_description);
            } else {
                Object account = model.state.getSelectedAccount();
                if (account == null) {
                    String menuButtonDescription = context.getString(R.string.og_account_menu_button_content_description);
                    String signedOutName = context.getString(R.string.og_signed_out_account_name);
                    int menuButtonLength = String.valueOf(menuButtonDescription).length();
                    int signedOutLength = String.valueOf(signedOutName).length();
                    // The capacity is both lengths plus one for the newline. For example, 10 and 8
                    // characters give 19.
                    StringBuilder builder = new StringBuilder(menuButtonLength + 1 + signedOutLength);
                    builder.append(menuButtonDescription);
                    builder.append("\n");
                    builder.append(signedOutName);
                    description = builder.toString();
                } else {
                    T discAccount = disc.accountDisc.account;
                    // A mismatch is only logged. The description is still built from the disc's
                    // own account.
                    if(!account.equals(discAccount)) {
                        Log.w(TAG, String.format("Disc account not the same as selected account.%s",
                                discAccount == null ? " Disc account null" : ""));
                    }
                    AccountConverter accountConverter = model.accountConverter;
                    AccountParticleDisc<T> accountParticleDisc = this.disc.accountDisc;
                    String accountContentDescription = accountParticleDisc.buildContentDescription();
                    String accountMenuButtonContentDescription = context.getString(R.string.og_account_menu_button_content_description);
                    // An empty disc description falls back to the menu button text alone, so no
                    // selected-account phrase is built around an empty name.
                    if(!accountContentDescription.isEmpty()){
                        String selectedDescription = context.getString(R.string.og_selected_account_content_description, accountContentDescription);
                        int selectedLength = String.valueOf(selectedDescription).length();
                        int menuButtonLength = String.valueOf(accountMenuButtonContentDescription).length();
                        StringBuilder builder = new StringBuilder(selectedLength + 1 + menuButtonLength);
                        builder.append(selectedDescription);
                        builder.append("\n");
                        builder.append(accountMenuButtonContentDescription);
                        description = builder.toString();
                    } else {
                        description = accountMenuButtonContentDescription;
                    }
                }
            }
            MainThreadPoster.post(new SetContentDescriptionRunnable(this, description));
        } else {
            // While the state is not loaded, this posts UpdateDiscRunnable step 1, which clears
            // the description and hides the disc from accessibility.
            MainThreadPoster.post(new UpdateDiscRunnable(this,1));
        }
    }

    public final void refreshState() {
        AccountUpdateState state = this.model.state;
        // Nothing is posted before the state is loaded. The image load and the description update
        // wait for a later call.
        if(state.loaded) {
            MainThreadPoster.post(new NotifyAccountRunnable(this, state));
        }
    }

    public AccountDiscPresenter(SelectedAccountDisc<T> selectedAccountDisc, AccountMenuComponent<T> accountMenuComponent) {
        this.model = Objects.requireNonNull(accountMenuComponent);
        this.disc = Objects.requireNonNull(selectedAccountDisc);
        DiscPresenterDelegate delegate =  new DiscPresenterDelegate(accountMenuComponent, this.disc);
        ImmutableListBuilder listBuilder = new ImmutableListBuilder();
        listBuilder.add(delegate);
        EventSink eventSink = accountMenuComponent.config.touchEventSink;
        ImmutableList touchListeners = listBuilder.build();
        // The disc's internal touch listener becomes a composite holding a single
        // DiscPresenterDelegate. DiscTouchListener runs it after any custom listener.
        selectedAccountDisc.internalOnTouchListener = new CompositeTouchListener(touchListeners);
    }
}
