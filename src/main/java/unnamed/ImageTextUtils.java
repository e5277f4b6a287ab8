package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A collection of generic utility methods.
 */
public final class ImageTextUtils {

    /**
     * Rewrites each URL span in {@code text} using the given mapper. If the input is not
     * {@link Spanned} or does not contain URL spans, this method returns the input itself (not a
     * copy).
     */
    public static CharSequence rewriteUrlSpans(CharSequence text,
                                               final Function2<String, String> urlMapper) {
        // Text that is not Spanned has no spans to rewrite.
        if (!(text instanceof Spanned)) {
            return text;
        }

        Spanned spannedText = (Spanned) text;

        final int textLength = spannedText.length();

        // Collects every URLSpan across the whole text, from 0 to its length.
        final URLSpan[] spans = spannedText.getSpans(0, textLength, URLSpan.class);
        final int spanSize = spans.length;

        // With no URL spans the original is returned and no copy is made.
        if (spanSize == 0) {
            return text;
        }

        // No copy-contructor for CharSequence.
        final Spannable newSpannable = new SpannableString(spannedText);
        // Positions and flags are read from the original text, so each new span keeps the range
        // and flags of the one it replaces.
        for (int i = 0; i < spanSize; ++i) {
            final URLSpan span = spans[i];

            final int start = spannedText.getSpanStart(span);
            final int end = spannedText.getSpanEnd(span);
            final int flags = spannedText.getSpanFlags(span);

            // The mapper runs once per span, in getSpans order.
            final String newUrl = urlMapper.apply(span.getURL());
            final URLSpan newSpan = new URLSpan(newUrl);

            // Removing first leaves exactly one URL span on each range.
            newSpannable.removeSpan(span);
            newSpannable.setSpan(newSpan, start, end, flags);
        }

        return newSpannable;
    }

    /**
     * This method updates the visibility of the ImageView and its placeholder.
     */
    public static void setImageVisibility(ImageView imageView, int source) {
        // Expects a ViewGroup parent holding an image_placeholder view; without that view nothing
        // changes.
        ViewGroup parent = (ViewGroup) imageView.getParent();
        View placeholderView = parent.findViewById(R.id.image_placeholder);
        if (placeholderView != null) {
            if (source == 0) {
                imageView.setVisibility(View.GONE);
                placeholderView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                placeholderView.setVisibility(source);
            }
        }
    }

    /**
     * This method loads the URL to the imageView, show/hide the placeholder as per the availability
     * of the data.
     */
    public static void loadImage(ImageView imageView, String url, int image) {
        // Null or empty URLs skip loading and leave the view unchanged.
        if (url != null && !url.isEmpty()) {
            ImageRequest request = ImageLoader
                    .with(imageView.getContext())
                    .load(url);
            request.placeholder(image);
            request.into(imageView, new ImageVisibilityHelper(imageView));
        }
    }

    /**
     * This method returns Drawable id for a given filename
     */
    public static int getDrawableId(Context context, String name) {
        // Returns 0 when no drawable with that name exists in this package.
        return context.getResources()
                .getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * This method returns String localized  for a given name
     */
    public static String getStringByName(Context context, String name) {
        Resources resources = context.getResources();
        // An unknown name yields identifier 0, and getString then throws
        // Resources.NotFoundException.
        return resources.getString(
                resources.getIdentifier(name, "string", context.getPackageName()));
    }
}
