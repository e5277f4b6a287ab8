/*
 * Binds the put-on-jacket onboarding page to a ButtonAnimationState and a shared click listener.
 * Setters and observable callbacks set dirty bits under the lock: 0x1 top offset, 0x2 bottom
 * offset, 0x4 animating flag, 0x8 click listener, 0x10 view model and 0x20 full rebind.
 * executeBindings takes and clears the bits and rereads only the observables whose bit or owner
 * changed. It registers those observables so later changes come back through onFieldChange, then
 * applies the offset, width, visibility and listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.view.customviews.JQButton;
import com.google.jacquard.app.ui.view.customviews.JQTextView;

public final class PutOnJacketBinding extends OnboardingBinding {
    /**
     * Maps the image and text view ids to slots 5 and 6; slots 0 to 4 hold the container, play
     * button, content layout, description and action button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.put_on_jacket_image_view, 5);
        sViewsWithIds.put(R.id.put_on_jacket_text_view, 6);
    }

    public PutOnJacketBinding(View root) {
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private PutOnJacketBinding(View root, Object[] object) {
        super(root, (ImageButton)object[1], (ImageView)object[5], (FrameLayout)object[0], (JQButton)object[4],
                (TextView)object[6], (JQTextView)object[3], (LinearLayout)object[2]);
        playButton.setTag(null);
        container.setTag("layout/fragment_onboarding_putonjacket");
        actionButton.setTag(null);
        descriptionView.setTag(null);
        contentLayout.setTag(null);

        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 32L;
        }
        o();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.o();
    }

    @Override
    public void setViewModel(ButtonAnimationState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.o();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        ButtonAnimationState buttonState = viewModel;
        int isAnimatingValue = 0;
        Float topOffset = null;
        Float bottomOffset = null;

        // 0x37 joins the three observable bits with 0x10 and 0x20, so the observable reads below
        // happen only when one of these is set.
        if ((0x37L & dirtyFlags) != 0L) {
            // Each mask pairs one observable bit with 0x30, e.g. 0x31 rereads topOffset when that
            // field fires, when a new view model is set or on a full rebind.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<Float> topOffsetObservable = buttonState != null ? buttonState.topOffset : null;
                updateRegistration(0, topOffsetObservable);
                if (topOffsetObservable != null) topOffset = topOffsetObservable.a;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<Float> bottomOffsetObservable = buttonState != null ? buttonState.bottomOffset : null;
                updateRegistration(1, bottomOffsetObservable);
                if (bottomOffsetObservable != null) bottomOffset = bottomOffsetObservable.a;
            }
            if ((0x34L & dirtyFlags) != 0L) {
                ObservableBoolean isAnimatingObservable = buttonState != null ? buttonState.isAnimating : null;
                updateRegistration(2, isAnimatingObservable);
                boolean isAnimating = false;
                if (isAnimatingObservable != null) {
                    isAnimating = isAnimatingObservable.a;
                }
                if ((0x34L & dirtyFlags) != 0L) {
                    if (isAnimating) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Turns the flag into a visibility value: 0 (View.VISIBLE) while animating and 4
                // (View.INVISIBLE) otherwise, so the content layout keeps its space while hidden.
                isAnimatingValue = isAnimating == true ? 0 : 4;
            }
        }
        // 40 is 0x28, the click-listener bit plus the full-rebind bit, and the same listener goes
        // to both buttons.
        if ((40L & dirtyFlags) != 0) {
            playButton.setOnClickListener(listener);
            actionButton.setOnClickListener(listener);
        }
        // 49 is 0x31, matching the topOffset read above, so the offset applied is the value just
        // read.
        if ((49L & dirtyFlags) != 0L) {
            ButtonAnimationState.setButtonOffset(actionButton, topOffset);
        }
        if ((50L & dirtyFlags) != 0L) {
            // Sets the description view's width to the bottom offset truncated toward zero, e.g.
            // 120.7f gives 120 pixels.
            if (descriptionView != null) {
                ViewGroup.LayoutParams params = descriptionView.getLayoutParams();
                params.width = bottomOffset.intValue();
                descriptionView.setLayoutParams(params);
            }
        }
        // 52 is 0x34, so visibility follows the animating flag read above or a full rebind.
        if ((52L & dirtyFlags) != 0) {
            contentLayout.setVisibility(isAnimatingValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setVariable(Object variable) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls in executeBindings and set bits
        // 0x1, 0x2 and 0x4; a change with a field id other than 0 is ignored.
        switch (localFieldId) {
            case 0: {
                ObservableField<Float> topOffsetObservable = (ObservableField<Float>)object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                ObservableField<Float> bottomOffsetObservable = (ObservableField<Float>)object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                ObservableBoolean isAnimatingObservable = (ObservableBoolean)object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to only the full-rebind bit, which every mask in executeBindings includes, so
            // the next pass redoes all reads and view updates.
            dirtyFlags = 32L;
        }
        o();
    }
}
