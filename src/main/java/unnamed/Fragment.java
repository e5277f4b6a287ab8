/*
 * Layer over the androidx fragment that keeps public copies of its state in step with the
 * callbacks. onAttach captures tag, the manager wrapper and host; onCreateView and onViewCreated
 * set Q and container; onStart refreshes Q. onDestroyView clears Q and onDetach clears host.
 * Animations live in a lazily created AnimationInfo, and the child manager wrapper is cached after
 * first use. Getters that need a live host go through requireActivity or requireContext, which
 * throw when the fragment is not attached.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment base of the app's screens, on top of the served androidx fragment. Each lifecycle
 * callback runs through its readable name, then its "2" name, then its short name, and the short
 * name's default calls the served callback, so a subclass may override any of the three. The
 * fields mirror the fragment's state: arguments, host, tag, fragmentManager the manager that holds
 * it, hidden, fragmentDetached, hasMenu (written by subclasses and applied on create) and
 * Q its view.
 */
public class Fragment extends androidx.fragment.app.Fragment {
    public Bundle arguments;
    public FragmentHostCallback<?> host;
    public String tag;
    /** The fragment's own id, unique for each instance, by which saved transactions name it. */
    public final String who = java.util.UUID.randomUUID().toString();
    public FragmentManager fragmentManager;
    public boolean hidden;
    public boolean fragmentDetached;
    public boolean hasMenu;
    public View Q;
    /** The container that the view is added to. */
    public ViewGroup container;
    /** The animations that a transaction set on this fragment, null while none was. */
    public AnimationInfo animationInfo;

    /**
     * Made by G on its first call and reused after that.
     */
    private FragmentManager childManager;

    /**
     * nextTransition is the next transition style; then the enter, exit, pop-enter and pop-exit
     * animations.
     */
    public static final class AnimationInfo {
        public int nextTransition;
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        /** The enter and exit transitions (android.transition objects), null for the default. */
        public Object enter;
        public Object exit;
    }

    /** The animation info of this fragment, created on first use. */
    public final AnimationInfo getTransitionHolder() {
        // Lazy, so fragments without animations never allocate it. The transition getters and
        // setAnimations share this same instance.
        if (animationInfo == null) {
            animationInfo = new AnimationInfo();
        }
        return animationInfo;
    }

    @Override
    public Object getEnterTransition() {
        // Falls back to the androidx value when no info exists or enter is null; the exit getter
        // below works the same way.
        return animationInfo != null && animationInfo.enter != null ? animationInfo.enter : super.getEnterTransition();
    }

    @Override
    public Object getExitTransition() {
        return animationInfo != null && animationInfo.exit != null ? animationInfo.exit : super.getExitTransition();
    }

    /** Sets the enter, exit, pop-enter and pop-exit animation resources (0 for none). */
    public void setAnimations(int enter, int exit, int popEnter, int popExit) {
        // Skips allocation when all four are 0 and nothing was set before. For example,
        // setAnimations(0, 0, 0, 0) on a new fragment leaves animationInfo null and each getter
        // returns 0, while after an earlier call the zeros overwrite the stored values.
        if (animationInfo == null && enter == 0 && exit == 0 && popEnter == 0 && popExit == 0) {
            return;
        }
        if (animationInfo == null) {
            animationInfo = new AnimationInfo();
        }
        animationInfo.enterAnim = enter;
        animationInfo.exitAnim = exit;
        animationInfo.popEnterAnim = popEnter;
        animationInfo.popExitAnim = popExit;
    }

    public int getEnterAnim() {
        return animationInfo == null ? 0 : animationInfo.enterAnim;
    }

    public int getExitAnim() {
        return animationInfo == null ? 0 : animationInfo.exitAnim;
    }

    public int getPopEnterAnim() {
        return animationInfo == null ? 0 : animationInfo.popEnterAnim;
    }

    public int getPopExitAnim() {
        return animationInfo == null ? 0 : animationInfo.popExitAnim;
    }

    // Arguments

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // The mirror stays in step only with calls that pass through this override.
        arguments = args;
    }

    // Context, host and resources

    public final ActivityBase getHostActivity() {
        // Casts the result, so a host activity that is not an ActivityBase throws
        // ClassCastException; with no host the result is null.
        return (ActivityBase) getActivity();
    }

    public final ActivityBase requireHostActivity() {
        // requireActivity throws when the fragment has no activity.
        return (ActivityBase) requireActivity();
    }

    public final Context getHostContext() {
        return getContext();
    }

    /** The served fragment's own lifecycle, which its activity marks. */
    public final androidx.lifecycle.Lifecycle servedLifecycle() {
        return super.getLifecycle();
    }

    public final Context getActivityContext() {
        return getActivity();
    }

    public final Context getAppContext() {
        Context context = getContext();
        // Null before attach, since getContext is then null.
        return context == null ? null : context.getApplicationContext();
    }

    public final Resources requireResources() {
        return requireContext().getResources();
    }

    public final FragmentManager G() {
        // Caching returns the same wrapper each time, whereas getParentFragmentManager below
        // builds a new one on every call.
        if (childManager == null) {
            childManager = new FragmentManager(getChildFragmentManager());
        }
        return childManager;
    }

    public final FragmentManager getParentFragmentManager() {
        return new FragmentManager(requireFragmentManager());
    }

    public final String getLocalizedString(int resId) {
        return getString(resId);
    }

    public final void setHasMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
        // Applied at once here; writing hasMenu directly only takes effect in onCreate.
        setHasOptionsMenu(hasMenu);
    }

    // State

    public final boolean isAttached() {
        return isAdded();
    }

    /**
     * The three checks differ: isFragmentActive also rejects a detached fragment, isHostReady
     * rejects a finishing activity, and isUiActive rejects a fragment without a view.
     */
    public final boolean isFragmentActive() {
        return isAdded() && !isDetached() && getActivity() != null;
    }

    public final boolean isHostReady() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    public final boolean isUiActive() {
        return isAdded() && getView() != null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        super.onHiddenChanged(hidden);
    }

    // Lifecycle

    @Override
    public void onAttach(Context context) {
        tag = getTag();
        fragmentDetached = isDetached();
        // The wrapper is replaced only when a manager exists; otherwise the earlier one is kept.
        if (getFragmentManager() != null) {
            fragmentManager = new FragmentManager(getFragmentManager());
        }
        // host keeps its value unless the activity is an ActivityBase. onDetach resets it to null.
        if (getActivity() instanceof ActivityBase) {
            host = ((ActivityBase) getActivity()).getHostCallback();
        }
        i(context);
    }

    /**
     * Each short-named method is the only caller of the matching androidx callback, so an override
     * that skips the base version skips that work. androidx checks that callbacks such as this one
     * reached its own version, and throws SuperNotCalledException otherwise.
     */
    public void i(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onCreate2(savedInstanceState);
        // Runs after onCreate2, so a subclass can set hasMenu there and still get the options
        // menu.
        if (hasMenu) {
            setHasOptionsMenu(true);
        }
    }

    public void onCreate2(Bundle savedInstanceState) {
        j(savedInstanceState);
    }

    public void j(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before J runs, so an override of J can read it. Q takes whatever J returns, which
        // is null from the androidx default unless a layout was given.
        this.container = container;
        Q = J(inflater, container, savedInstanceState);
        return Q;
    }

    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Q is set again from the view passed in, before ab runs.
        Q = view;
        ab(view, savedInstanceState);
    }

    public void ab(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        onActivityCreated2(savedInstanceState);
    }

    public void onActivityCreated2(Bundle savedInstanceState) {
        V(savedInstanceState);
    }

    public void V(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        // Refreshed from getView so Q is current when onStart2 and n run.
        Q = getView();
        onStart2();
    }

    public void onStart2() {
        n();
    }

    public void n() {
        super.onStart();
    }

    @Override
    public void onResume() {
        onResume2();
    }

    public void onResume2() {
        aa();
    }

    public void aa() {
        super.onResume();
    }

    @Override
    public void onPause() {
        onPause2();
    }

    public void onPause2() {
        Z();
    }

    public void Z() {
        super.onPause();
    }

    @Override
    public void onStop() {
        onStop2();
    }

    public void onStop2() {
        o();
    }

    public void o() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // fragmentDetached is read before the teardown chain. Q is cleared only after it, so
        // overrides of onDestroyView2 or k can still use the view.
        fragmentDetached = isDetached();
        onDestroyView2();
        Q = null;
    }

    public void onDestroyView2() {
        k();
    }

    public void k() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        onDestroy2();
    }

    public void onDestroy2() {
        Y();
    }

    public void Y() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        fragmentDetached = isDetached();
        onDetach2();
        // Cleared after onDetach2, so overrides can still reach host during detach.
        host = null;
    }

    public void onDetach2() {
        l();
    }

    public void l() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        onSaveInstanceState2(outState);
    }

    public void onSaveInstanceState2(Bundle outState) {
        m(outState);
    }

    public void m(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Q is filled from getView when still null, so overrides of y can read it.
        if (Q == null) {
            Q = getView();
        }
        return y(transit, enter, nextAnim);
    }

    public Animator y(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimator(transit, enter, nextAnim);
    }
}
