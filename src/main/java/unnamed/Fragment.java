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
 * name's default calls the served callback, so a subclass may override any of the three. The short
 * fields mirror the fragment's state: o and arguments its arguments, C its host, H and tag its
 * tag, fragmentManager the manager that holds it, I
 * hidden, J detached, M has-menu (written by subclasses and applied on create), Q its view.
 */
public class Fragment extends androidx.fragment.app.Fragment {
    public Bundle o;
    public Bundle arguments;
    public FragmentHostCallback<?> C;
    public String H;
    public String tag;
    /** The fragment's own id, unique for each instance, by which saved transactions name it. */
    public final String who = java.util.UUID.randomUUID().toString();
    public FragmentManager fragmentManager;
    public boolean I;
    public boolean J;
    public boolean M;
    public View Q;
    /** The container that the view is added to. */
    public ViewGroup P;
    /** The animations that a transaction set on this fragment, null while none was. */
    public AnimationInfo T;

    private FragmentManager childManager;

    /** f is the next transition style; then the enter, exit, pop-enter and pop-exit animations. */
    public static final class AnimationInfo {
        public int f;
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
        if (T == null) {
            T = new AnimationInfo();
        }
        return T;
    }

    @Override
    public Object getEnterTransition() {
        return T != null && T.enter != null ? T.enter : super.getEnterTransition();
    }

    @Override
    public Object getExitTransition() {
        return T != null && T.exit != null ? T.exit : super.getExitTransition();
    }

    /** Sets the enter, exit, pop-enter and pop-exit animation resources (0 for none). */
    public void setAnimations(int enter, int exit, int popEnter, int popExit) {
        if (T == null && enter == 0 && exit == 0 && popEnter == 0 && popExit == 0) {
            return;
        }
        if (T == null) {
            T = new AnimationInfo();
        }
        T.enterAnim = enter;
        T.exitAnim = exit;
        T.popEnterAnim = popEnter;
        T.popExitAnim = popExit;
    }

    public int getEnterAnim() {
        return T == null ? 0 : T.enterAnim;
    }

    public int getExitAnim() {
        return T == null ? 0 : T.exitAnim;
    }

    public int getPopEnterAnim() {
        return T == null ? 0 : T.popEnterAnim;
    }

    public int getPopExitAnim() {
        return T == null ? 0 : T.popExitAnim;
    }

    // Arguments

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        o = args;
        arguments = args;
    }

    // Context, host and resources

    public final ActivityBase getHostActivity() {
        return (ActivityBase) getActivity();
    }

    public final ActivityBase requireHostActivity() {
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
        return context == null ? null : context.getApplicationContext();
    }

    public final Resources requireResources() {
        return requireContext().getResources();
    }

    public final FragmentManager getChildManager() {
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
        M = hasMenu;
        setHasOptionsMenu(hasMenu);
    }

    // State

    public final boolean isAttached() {
        return isAdded();
    }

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
        I = hidden;
        super.onHiddenChanged(hidden);
    }

    // Lifecycle

    @Override
    public void onAttach(Context context) {
        H = getTag();
        tag = H;
        J = isDetached();
        if (getFragmentManager() != null) {
            fragmentManager = new FragmentManager(getFragmentManager());
        }
        if (getActivity() instanceof ActivityBase) {
            C = ((ActivityBase) getActivity()).getHostCallback();
        }
        i(context);
    }

    public void i(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onCreate2(savedInstanceState);
        if (M) {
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
        P = container;
        Q = J(inflater, container, savedInstanceState);
        return Q;
    }

    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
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
        J = isDetached();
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
        J = isDetached();
        onDetach2();
        C = null;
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
        if (Q == null) {
            Q = getView();
        }
        return y(transit, enter, nextAnim);
    }

    public Animator y(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimator(transit, enter, nextAnim);
    }
}
