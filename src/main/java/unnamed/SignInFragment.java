/*
 * Runs the onboarding sign-in screen. It shows the device accounts from the host activity's
 * account model, greets the saved account and signs in when the continue button is pressed. signIn
 * first checks the network, then covers the content with a snapshot and a loading state and asks
 * the data store for the user; FirebaseSignInListener takes the finished task. onUpdate moves the
 * screen forward once the service store reports INIT_DONE. One error dialog at a time is tracked
 * in errorDialog, and while it shows, sign-in attempts stop early.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;
import com.google.jacquard.app.onboarding.OnboardingActivity;

import java.util.Iterator;

/**
 * Fragment implements the 'Sign In' UI.
 */
public final class SignInFragment extends OnboardingBaseFragment implements View.OnClickListener, DataUpdateListener {
    /**
     * The saved account name, replaced by the model's spelling once matched. Empty means no
     * account, and the continue button then opens the picker.
     */
    public String selectedAccountId = "";
    /**
     * Wraps the screen snapshot taken at sign-in; its bitmap is recycled in onDestroy.
     */
    private BitmapDrawable backgroundDrawable;
    AccountPicker<DeviceOwner> ownerPicker;
    private AccountsObserver ownerListener;
    /**
     * The dialog last shown by checkNetworkAndShowError, or null; retrySignIn clears it.
     */
    public SkinnedDialog errorDialog;
    @InjectView
    public DrawerBinding binding;
    AccountMenuComponent<DeviceOwner> accountModel;
    GmsheadAccountsModelUpdater accountsModelUpdater;
    /**
     * Read once when the fragment is constructed, so the data store must hold its value by then.
     */
    public final LoginAuthenticator controller = GearConfigManager.instance.dataStore.value;

    public static SignInFragment newInstance() {
        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FileLogger.logDebug("SignInFragment", "Creating the sign in view");
        BaseActivity hostActivity = this.mainActivity;
        // The account model must come from the host activity before the picker is built and before
        // updateSelectedAccount reads it.
        this.accountModel = hostActivity.eventSubject;
        this.accountsModelUpdater = hostActivity.accountsModelUpdater;
        this.selectedAccountId = onboardingPrefs.getAccountSaved();
        AccountMenuComponent<DeviceOwner> localAccountModel = this.accountModel;
        this.ownerPicker = new AccountPickerBuilder<>(getChildFragmentManager(), localAccountModel, getActivity()).build();
        DrawerBinding binding = (DrawerBinding) DataBinder.inflate(inflater, R.layout.fragment_sign_in, container);
        this.binding = binding;
        View view = binding.root;
        binding.setModel(new ProgressState());
        this.binding.setClickListener(new WeakClickListener(this));
        JacquardUtils.checkDebugBuild();
        lifecycleRegistry.addObserver(this.accountsModelUpdater);
        FileLogger.logDebug("SignInFragment", "Registering Device Owner..");
        // Matches the saved account against the accounts loaded so far, before the account
        // observer is registered.
        updateSelectedAccount();
        this.ownerListener = new AccountModelListener(this);
        this.accountModel.accountsState.addObserver(this.ownerListener);
        SelectedAccountDisc selectedAccountDisc = (SelectedAccountDisc) view.findViewById(R.id.selected_account_disc);
        AccountDiscBinder.setUp(this.mainActivity, this.accountModel, selectedAccountDisc);
        // Makes this fragment a listener of the service store data until onDestroyView removes it.
        GearConfigManager.instance.serviceStore.data.addListener(this);
        return view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.logDebug("SignInFragment", "onActivityResult");
        // -1 is Activity.RESULT_OK; only that result for request 1111 retries sign-in with the
        // current account.
        if (requestCode == 1111 && resultCode == -1) {
            signIn(this.selectedAccountId);
        }
    }

    @Override
    public final void onDestroy() {
        if (this.backgroundDrawable != null && this.backgroundDrawable.getBitmap() != null) {
            // Frees the snapshot bitmap; only the drawable from the latest sign-in is held here.
            this.backgroundDrawable.getBitmap().recycle();
        }
        super.onDestroy();
    }

    /** Drops the dismissed error dialog, so that the retried sign-in can show a fresh one. */
    static void retrySignIn(SignInFragment fragment) {
        fragment.errorDialog = null;
    }

    public final void signIn(String accountName) {
        // True means an error dialog is up, either one already showing or a new no-internet one.
        // With isForSignIn true, a connected network returns false and sign-in proceeds.
        if (checkNetworkAndShowError(true)) {
            FileLogger.logWarning("SignInFragment", "Network is down now, so signin is skipped");
            return;
        }
        if (this.binding != null) {
            // Sets a snapshot of the screen as the container background and turns the loading
            // state on, both only while a view is bound.
            this.backgroundDrawable = new BitmapDrawable(getResources(), captureBitmap(true));
            this.binding.contentContainer.setBackground(this.backgroundDrawable);
            this.binding.model.loading.set(true);
        }
        // Runs even without a binding; FirebaseSignInListener gets the account name along with the
        // finished task.
        this.controller.fetchUserById(accountName).addOnCompleteListener(new FirebaseSignInListener(this, accountName));
    }

    /**
     * Matches the saved account name against the model's accounts without regard to letter case.
     * It then selects the match, or clears the selection in both this fragment and the model.
     * Until the model has loaded its accounts, the saved name is kept as it is.
     */
    public final void updateSelectedAccount() {
        FileLogger.logDebug("SignInFragment", "updateSelectedAccount ...");
        DeviceOwner selectedOwner = null;
        AccountUpdateState ownerUpdateState = this.accountModel.accountsState;
        if (ownerUpdateState != null && ownerUpdateState.loaded) {
            Iterator iterator = ownerUpdateState.getAccounts().iterator();
            while (iterator.hasNext()) {
                DeviceOwner owner = (DeviceOwner) iterator.next();
                // The first account that matches without regard to case wins. For example, a saved
                // UserA matches usera, and selectedAccountId then takes the model's spelling
                // usera.
                if (owner.accountName.equalsIgnoreCase(this.selectedAccountId)) {
                    selectedOwner = owner;
                    break;
                }
            }
            if (selectedOwner != null) {
                this.selectedAccountId = selectedOwner.accountName;
                ownerUpdateState.select(selectedOwner);
            } else {
                this.selectedAccountId = "";
                ownerUpdateState.select(null);
            }
            if (this.binding != null) {
                if (!TextUtils.isEmpty(this.selectedAccountId)) {
                    // selectedAccountId is non-empty here only after a match, so selectedOwner is
                    // not null.
                    String userName = selectedOwner.displayName;
                    if (!TextUtils.isEmpty(userName)) {
                        // Greet with the first name only.
                        userName = userName.trim().split("\\s+")[0];
                    }
                    this.binding.welcomeText.setText(getString(R.string.welcome_user, userName));
                } else {
                    this.binding.welcomeText.setText(getString(R.string.welcome_text));
                }
            }
            return;
        }
        // Without loaded accounts, nothing is selected and the text is not updated.
        FileLogger.logDebug("SignInFragment", "owners Model is not loaded");
    }

    public final boolean checkNetworkAndShowError(boolean isForSignIn) {
        // A detached fragment reports no error, so callers go ahead.
        if (getActivity() == null || !isAdded()) {
            return false;
        }
        // Checked before anything is built, so repeated calls here never stack a second dialog,
        // and the caller is told to stop.
        if (this.errorDialog != null && this.errorDialog.isShowing()) {
            FileLogger.logInfo("SignInFragment", "Error dialog is showing.");
            return true;
        }
        // A dialog that is no longer showing is forgotten here before a new one may be made.
        this.errorDialog = null;
        if (!LocationSettingsUtils.isNetworkConnected(getContext())) {
            FileLogger.logWarning("SignInFragment", "Displaying no-internet warning box");
            SkinnedDialog dialog = DialogHelper.createTextDialog(getContext(), getString(R.string.dialog_got_it), getString(R.string.dialog_not_now), getString(R.string.error_dialog_title), getString(R.string.error_dialog_message));
            this.errorDialog = dialog;
            dialog.setPositiveButton(getString(R.string.dialog_got_it), new SignInRetryClickListener(this, 2, (byte[]) null));
            dialog.setNegativeButton(getString(R.string.dialog_not_now), new SignInRetryClickListener(this, 1));
            this.errorDialog.show();
            return true;
        } else if (isForSignIn) {
            return false;
        } else {
            String dialogTitle = getString(R.string.dialog_retry_label);
            String delaySignInButtonText = getString(R.string.dialog_not_now);
            String delaySignInMessage = getString(R.string.sign_in_failed_title);
            String retrySignInButtonText = getString(R.string.sign_in_failed_message);
            // Reached when the network is connected and the call is not for sign-in. The texts
            // follow the order of the no-internet dialog, with dialog_retry_label first, and that
            // label is also the positive button text.
            SkinnedDialog dialog2 = DialogHelper.createTextDialog(getContext(), dialogTitle, delaySignInButtonText, delaySignInMessage, retrySignInButtonText);
            this.errorDialog = dialog2;
            dialog2.setPositiveButton(dialogTitle, new SignInRetryClickListener(this, 3, (char[]) null));
            dialog2.setNegativeButton(delaySignInButtonText, new SignInRetryClickListener(this));
            this.errorDialog.show();
            return true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FileLogger.logDebug("SignInFragment", ".onResume()");
        long timeTookToSignInFromTOS = analytics.logTimeTaken(getContext(), "TIME_SIGNIN", "SignInFragment");
        if (analytics.onBoarding) {
            FileLogger.logInfo("SignInFragment", new StringBuilder(String.valueOf(String.valueOf(timeTookToSignInFromTOS)).length() + 36).append("Time Taken from TOS to Sign in is ").append(timeTookToSignInFromTOS).toString());
        }
        analytics.restartTimer();
        JacquardUtils.checkDebugBuild();
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.sign_in_status);
    }

    @Override
    public final boolean handleBackPress() {
        // 0 is View.VISIBLE. While the content container is shown, the press is reported as
        // handled and super is not consulted.
        if (this.binding.contentContainer.getVisibility() == 0) {
            return true;
        }
        return super.handleBackPress();
    }

    @Override
    public final String getCurrentTrigger() {
        return "SIGNIN_SCREEN";
    }

    @Override
    public final void onDestroyView() {
        if (this.ownerListener != null) {
            // Undoes the registrations from onCreateView; the null check makes a repeated call
            // harmless for the account observer.
            this.accountModel.accountsState.removeObserver(this.ownerListener);
            this.ownerListener = null;
        }
        GearConfigManager.instance.serviceStore.data.removeListener(this);
        super.onDestroyView();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == R.id.sign_in_continue_button) {
            // With no selected account the picker opens instead, but only while a view is bound.
            if (!TextUtils.isEmpty(this.selectedAccountId)) {
                signIn(this.selectedAccountId);
            } else if (this.binding != null) {
                this.ownerPicker.show();
            }
        }
    }

    @Override
    public final void onUpdate(DataType2 event) {
        if (event == DataType2.INIT_DONE) {
            if (this.binding != null) {
                // Ends the loading state that signIn turned on.
                this.binding.model.loading.set(false);
            }
            OnboardingNavigator.onSignInComplete(this.onboardingPrefs, this.onboardingProgress, getChargingTipsListener());
            if (getChargingTipsListener() != null) {
                Bundle args = new Bundle();
                GearManager.getInstance().onUpdate(DataType2.GEARS);
                // When any gear items exist, the next screen is asked to show the product page and
                // the config cache is cleared; otherwise the forward args stay empty.
                if (!GearManager.getInstance().gearItems.isEmpty()) {
                    OnboardingActivity.startScreen = "Sign In";
                    args.putBoolean("SHOW_PRODUCT_PAGE", true);
                    GearConfigManager.instance.serviceHolder.configApi.clearCache();
                }
                // Moves forward only when a charging tips listener exists.
                getChargingTipsListener().goForwardWithArgs(args);
            }
        }
    }
}
