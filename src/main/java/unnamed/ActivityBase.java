package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Activity base of the app's screens, on top of the served androidx fragment activity, which
 * hosts their fragments. It hands out the fragment manager under the app's names (cs()), and an
 * action bar (getSupportActionBar()) through its delegate: the window's own bar, or a toolbar
 * from the layout once one is installed.
 */
public class ActivityBase extends FragmentActivity {
    private FragmentManager fragmentManager;
    private DelegateImpl delegate;
    private FragmentHostCallback<ActivityBase> hostCallback;

    /** Keeps each app fragment's view field in step with its view. */
    private final androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks viewTracker =
            new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm,
                        androidx.fragment.app.Fragment f, View v, Bundle savedInstanceState) {
                    if (f instanceof Fragment) {
                        ((Fragment) f).Q = v;
                    }
                }

                @Override
                public void onFragmentViewDestroyed(androidx.fragment.app.FragmentManager fm,
                        androidx.fragment.app.Fragment f) {
                    if (f instanceof Fragment) {
                        ((Fragment) f).Q = null;
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(viewTracker, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(super.getSupportFragmentManager());
        }
        return fragmentManager;
    }

    public final FragmentManager cs() {
        return getSupportFragmentManager();
    }

    public final FragmentHostCallback<ActivityBase> getHostCallback() {
        if (hostCallback == null) {
            hostCallback = new FragmentHostCallback<>(this, this);
        }
        return hostCallback;
    }

    public DelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new DelegateImpl(this);
        }
        return delegate;
    }

    public ActionBarBase getSupportActionBar() {
        return getDelegate().getActionBar();
    }

    @Override
    public void invalidateOptionsMenu() {
        // A toolbar action bar holds the menu itself; the window's panel is rebuilt otherwise.
        if (delegate != null && delegate.actionBar instanceof ToolbarActionBar) {
            delegate.invalidate();
        } else {
            super.invalidateOptionsMenu();
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (delegate != null && delegate.actionBar != null) {
            delegate.actionBar.setTitle(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (delegate != null && delegate.actionBar != null) {
            delegate.actionBar.onDestroy();
        }
    }
}
