package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/** Animation and text adapters of the bindings. */
public final class BindingAdapters2 {

    private BindingAdapters2() {
    }

    /**
     * Plays the animation that the bound string names: a url is loaded from the network, any
     * other name from the assets. An empty one leaves the view as it is.
     */
    public static void setAnimation(LottieAnimationView view, String animation) {
        if (TextUtils.isEmpty(animation)) {
            return;
        }
        if (animation.startsWith("http://") || animation.startsWith("https://")) {
            view.setAnimationFromUrl(animation);
        } else {
            view.setAnimation(animation);
        }
        view.playAnimation();
    }

    /** Shows the bound drawable resource in the animation's place; 0 leaves the view as it is. */
    public static void setAnimationRes(LottieAnimationView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    public static void bindAnimation(LottieAnimationView view, String animation) {
        setAnimation(view, animation);
    }

    public static void setProgressVisibility(LottieAnimationView view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void bindVisibility(LottieAnimationView view, int visibility) {
        view.setVisibility(visibility);
    }

    /** Plays the bound raw animation resource; 0 leaves the view as it is. */
    public static void setColor(LottieAnimationView view, int rawRes) {
        if (rawRes != 0) {
            view.setAnimation(rawRes);
            view.playAnimation();
        }
    }

    public static void setText(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
    }
}
