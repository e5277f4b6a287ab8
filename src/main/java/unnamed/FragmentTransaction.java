package unnamed;

import android.view.View;

/**
 * The app's fragment transaction: a served androidx transaction under the names the app calls
 * it by. Each step is recorded on that transaction, and commit hands it to its manager.
 */
public class FragmentTransaction extends androidx.fragment.app.FragmentTransaction {
    public final androidx.fragment.app.FragmentTransaction transaction;

    public FragmentTransaction(androidx.fragment.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    // Short names

    public final FragmentTransaction t(int containerId, androidx.fragment.app.Fragment fragment, String tag) {
        return add(containerId, fragment, tag);
    }

    public final FragmentTransaction u(int containerId, androidx.fragment.app.Fragment fragment) {
        return replace(containerId, fragment);
    }

    public final FragmentTransaction r(String name) {
        return addToBackStack(name);
    }

    public final int i() {
        return commit();
    }

    // Served transaction

    @Override
    public FragmentTransaction add(androidx.fragment.app.Fragment fragment, String tag) {
        transaction.add(fragment, tag);
        return this;
    }

    @Override
    public FragmentTransaction add(int containerId, androidx.fragment.app.Fragment fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    @Override
    public FragmentTransaction add(int containerId, androidx.fragment.app.Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    @Override
    public FragmentTransaction replace(int containerId, androidx.fragment.app.Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    @Override
    public FragmentTransaction replace(int containerId, androidx.fragment.app.Fragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    @Override
    public FragmentTransaction remove(androidx.fragment.app.Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    @Override
    public FragmentTransaction hide(androidx.fragment.app.Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    @Override
    public FragmentTransaction show(androidx.fragment.app.Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    @Override
    public FragmentTransaction detach(androidx.fragment.app.Fragment fragment) {
        transaction.detach(fragment);
        return this;
    }

    @Override
    public FragmentTransaction attach(androidx.fragment.app.Fragment fragment) {
        transaction.attach(fragment);
        return this;
    }

    @Override
    public FragmentTransaction setPrimaryNavigationFragment(androidx.fragment.app.Fragment fragment) {
        transaction.setPrimaryNavigationFragment(fragment);
        return this;
    }

    @Override
    public boolean isEmpty() {
        return transaction.isEmpty();
    }

    @Override
    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        transaction.setCustomAnimations(enter, exit);
        return this;
    }

    @Override
    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    @Override
    public FragmentTransaction addSharedElement(View sharedElement, String name) {
        transaction.addSharedElement(sharedElement, name);
        return this;
    }

    @Override
    public FragmentTransaction setTransition(int transit) {
        transaction.setTransition(transit);
        return this;
    }

    @Override
    public FragmentTransaction setTransitionStyle(int styleRes) {
        transaction.setTransitionStyle(styleRes);
        return this;
    }

    @Override
    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    @Override
    public boolean isAddToBackStackAllowed() {
        return transaction.isAddToBackStackAllowed();
    }

    @Override
    public FragmentTransaction disallowAddToBackStack() {
        transaction.disallowAddToBackStack();
        return this;
    }

    @Override
    public FragmentTransaction setBreadCrumbTitle(int res) {
        transaction.setBreadCrumbTitle(res);
        return this;
    }

    @Override
    public FragmentTransaction setBreadCrumbTitle(CharSequence text) {
        transaction.setBreadCrumbTitle(text);
        return this;
    }

    @Override
    public FragmentTransaction setBreadCrumbShortTitle(int res) {
        transaction.setBreadCrumbShortTitle(res);
        return this;
    }

    @Override
    public FragmentTransaction setBreadCrumbShortTitle(CharSequence text) {
        transaction.setBreadCrumbShortTitle(text);
        return this;
    }

    @Override
    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        transaction.setReorderingAllowed(reorderingAllowed);
        return this;
    }

    @Override
    @Deprecated
    public FragmentTransaction setAllowOptimization(boolean allowOptimization) {
        transaction.setReorderingAllowed(allowOptimization);
        return this;
    }

    @Override
    public FragmentTransaction runOnCommit(Runnable runnable) {
        transaction.runOnCommit(runnable);
        return this;
    }

    @Override
    public int commit() {
        return transaction.commit();
    }

    @Override
    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }

    @Override
    public void commitNow() {
        transaction.commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        transaction.commitNowAllowingStateLoss();
    }
}
