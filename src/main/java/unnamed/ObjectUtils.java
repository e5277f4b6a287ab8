/*
 * Collects static helpers for four jobs: parent-activity lookup and intent building from the
 * manifest, choosing an Animation or Animator for a fragment transition, thin wrappers around
 * MediaDescription and its Builder, and file helpers. The parent helpers share
 * readParentActivityName, which reads the manifest attribute first and the support meta-data key
 * second. The file helpers can be chained: createTempFontFile makes an empty cache file, and
 * copyRawResourceToFile or copyStreamToFile fills it. closeQuietly releases the streams on every
 * path. mapUriToBuffer separately maps a content URI's whole file into a read-only buffer.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ObjectUtils
{
    public static String readParentActivityName(Context context,
                                                 ComponentName componentName) throws PackageManager.NameNotFoundException {
        final PackageManager pm = context.getPackageManager();
        // The flag value is picked by SDK level, with one value for 29 and up, one for 24 to 28,
        // and one below 24.
        int flags = Build.VERSION.SDK_INT >= 29 ? 269222528 : Build.VERSION.SDK_INT >= 24 ? 787072 : 640;
        // An unknown component throws NameNotFoundException, which this method passes on to its
        // caller.
        final ActivityInfo activityInfo = pm.getActivityInfo(componentName, flags);

        final String parentActivity = activityInfo.parentActivityName;
        if (parentActivity == null) {
            // Fall back to the support library's meta-data key.
            if (activityInfo.metaData != null) {
                String metaParentName = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");
                if (metaParentName == null) {
                    return null;
                }
                // Example: in package pkg, a value of .Main becomes pkg.Main. Names without a
                // leading dot are returned as written.
                if (metaParentName.charAt(0) == '.') {
                    // Relative name, fix up to full component string
                    metaParentName = context.getPackageName() + metaParentName;
                }
                return metaParentName;
            } else {
                return null;
            }
        }
        return parentActivity;
    }

    /**
     * Returns an AnimationOrAnimator wrapping either an Animator or an Animation, or null. It is always null when
     * the view has a LayoutTransition, and null when no resource resolves.
     */
    public static AnimationOrAnimator createFragmentAnimation(Context context, Fragment Fragment, boolean show, boolean enter)
    {
        // The transition is 0 when the fragment has no animation info.
        int transitionStyle = Fragment.animationInfo == null ? 0 : Fragment.animationInfo.nextTransition;
        int nextAnim = -1;
        // The ids are read before setAnimations(0, 0, 0, 0) below resets them, so the chosen id
        // survives the reset. enter picks the pop pair and show picks the enter side of a pair, so
        // enter true with show false gives getPopExitAnim().
        if (enter) {
            nextAnim = show ? Fragment.getPopEnterAnim() : Fragment.getPopExitAnim();
        } else {
            nextAnim = show ? Fragment.getEnterAnim() : Fragment.getExitAnim();
        }
        Fragment.setAnimations(0, 0, 0, 0);
        // The removing-view tag on the container is cleared whenever it is set, before any
        // animation is chosen.
        if (Fragment.container != null && Fragment.container.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            Fragment.container.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        // Animations are built only when there is no container or the container has no
        // LayoutTransition.
        if (Fragment.container == null || Fragment.container.getLayoutTransition() == null) {
            final Animator animator = Fragment.y(transitionStyle, show, nextAnim);
            // A non-null Animator from y(...) is used as it is and skips every resource lookup.
            if (animator != null) {
                return new AnimationOrAnimator(animator);
            }
            // The transition style is consulted only when no explicit id is set; an unrecognized
            // style sets -1.
            if (nextAnim == 0 && transitionStyle != 0) {
                switch (transitionStyle) {
                    case 4097: // fragment open
                        nextAnim = show ? R.animator.fragment_open_enter : R.animator.fragment_open_exit;
                        break;
                    case 8194: // fragment close
                        nextAnim = show ? R.animator.fragment_close_enter : R.animator.fragment_close_exit;
                        break;
                    case 4099: // fragment fade
                        nextAnim = show ? R.animator.fragment_fade_enter : R.animator.fragment_fade_exit;
                        break;
                    case 4100: // match activity open
                        nextAnim = show
                                ? getActivityAnimationResource(context, android.R.attr.activityOpenEnterAnimation)
                                : getActivityAnimationResource(context, android.R.attr.activityOpenExitAnimation);
                        break;
                    case 8197: // match activity close
                        nextAnim = show
                                ? getActivityAnimationResource(context, android.R.attr.activityCloseEnterAnimation)
                                : getActivityAnimationResource(context, android.R.attr.activityCloseExitAnimation);
                        break;
                    default:
                        nextAnim = -1;
                        break;
                }
            }
            // An id of 0 means no animation, which falls through to return null.
            if (nextAnim != 0) {
                // The resource type decides the first attempt: type anim tries an Animation first,
                // and any other type goes straight to the Animator loader.
                boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
                if (isAnim) {
                    try {
                        Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
                        if (animation != null) {
                            return new AnimationOrAnimator(animation);
                        }
                        // A null Animation returns null without trying the Animator loader.
                        return null;
                    } catch (Resources.NotFoundException e) {
                        // A missing resource is rethrown rather than retried as an Animator.
                        throw e;
                    } catch (RuntimeException e) {
                        // Loading the animation failed. It may have been an animator instead.
                    }
                }

                // If the animation hasn't been loaded by now, it should be an animator.
                try {
                    Animator animator1 = AnimatorInflater.loadAnimator(context, nextAnim);
                    if (animator1 != null) {
                        return new AnimationOrAnimator(animator1);
                    }
                } catch (RuntimeException e) {
                    // When the type was anim, both loaders have failed, so the Animator error is
                    // rethrown; otherwise the Animation loader gets one last try.
                    if (isAnim) {
                        throw e;
                    }
                    // The load animator is causing an exception which indicates it might be an animation.
                    Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
                    if (animation != null) {
                        return new AnimationOrAnimator(animation);
                    }
                }
            }
            // Reached when the id is 0, when the Animator loader returns null, or when the last
            // Animation try returns null.
            return null;
        } else {
            return null;
        }
    }

    private static int getActivityAnimationResource(Context context, int attr)
    {
        // Reads one attribute from the platform Animation_Activity style; -1 means the style gives
        // no resource for it.
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[] {attr});
        int resourceId = array.getResourceId(0, -1);
        // The TypedArray is recycled before returning, as obtainStyledAttributes requires.
        array.recycle();
        return resourceId;
    }

    /**
     * These MediaDescription helpers only forward to the platform builder and getters, adding no
     * checks or defaults.
     */
    public static MediaDescription.Builder newMediaDescriptionBuilder() {
        return new MediaDescription.Builder();
    }

    public static MediaDescription buildMediaDescription(MediaDescription.Builder builder)
    {
        return builder.build();
    }

    public static void setMediaDescription(MediaDescription.Builder builder, CharSequence description) {
        builder.setDescription(description);
    }

    public static void setMediaExtras(MediaDescription.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setMediaIconBitmap(MediaDescription.Builder builder, Bitmap icon) {
        builder.setIconBitmap(icon);
    }

    public static void setMediaIconUri(MediaDescription.Builder builder, Uri iconUri) {
        builder.setIconUri(iconUri);
    }

    public static void setMediaId(MediaDescription.Builder builder, String mediaId) {
        builder.setMediaId(mediaId);
    }

    public static void setMediaSubtitle(MediaDescription.Builder builder, CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }

    public static void setMediaTitle(MediaDescription.Builder builder, CharSequence title) {
        builder.setTitle(title);
    }

    public static String getMediaId(MediaDescription description) {
        return description.getMediaId();
    }

    public static CharSequence getMediaDescriptionText(MediaDescription description) {
        return description.getDescription();
    }

    public static CharSequence getMediaSubtitle(MediaDescription description) {
        return description.getSubtitle();
    }

    public static CharSequence getMediaTitle(MediaDescription description) {
        return description.getTitle();
    }

    public static Bitmap getMediaIconBitmap(MediaDescription description) {
        return description.getIconBitmap();
    }

    public static Uri getMediaIconUri(MediaDescription description) {
        return description.getIconUri();
    }

    public static Bundle getMediaExtras(MediaDescription description) {
        return description.getExtras();
    }

    public static <T extends Drawable> T unwrapDrawable(final Drawable drawable)
    {
        // Only one layer is removed: a DrawableTile's icon is returned as it is, even if that icon
        // is itself a DrawableTile.
        if (drawable instanceof DrawableTile)
        {
            Drawable unwrappedDrawable = ((DrawableTile) drawable).getIcon();
            // Both casts are unchecked, so a T that does not match the actual drawable fails with
            // ClassCastException where the caller assigns the result.
            return (T) unwrappedDrawable;
        }
        return (T) drawable;
    }

    public static File createTempFontFile(Context context)
    {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null)
            return null;

        // The process and thread ids in the prefix separate names made by different processes and
        // threads. Example: pid 1234 and tid 1240 give .font1234-1240-0, then .font1234-1240-1,
        // and so on.
        String prefix = ".font" + android.os.Process.myPid() + "-"
                + android.os.Process.myTid() + "-";
        // Attempt to create the font file up to 100 times.
        for (int i = 0; i < 100; i++)
        {
            File file = new File(cacheDir, prefix + i);
            try
            {
                // createNewFile returns false when the name already exists, which moves on to the
                // next index, as does an IOException.
                boolean fileCreated = file.createNewFile();
                if (fileCreated)
                {
                    return file;
                }
            }
            catch (IOException e)
            {
                // failed to create file, try next.
            }
        }
        // Null after all 100 names fail, and also earlier when there is no cache directory.
        return null;
    }

    public static void closeQuietly(Closeable closeable)
    {
        // Null is ignored. Only IOException from close is swallowed; other exceptions propagate.
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (IOException e)
            {
                // ignore the exception
            }
        }
    }

    public static boolean copyStreamToFile(File file,
                                           InputStream in)
    {
        // Disk writes are allowed on this thread for the copy. The outer finally restores the
        // previous policy on every exit, including exceptions.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        try
        {
            FileOutputStream out = null;
            try
            {
                // false means the file is truncated and overwritten, not appended to.
                out = new FileOutputStream(file, false);
                byte[] buffer = new byte[1024];
                int readLen;
                // Copies in 1024-byte chunks until read returns -1. The input stream is left open
                // for the caller to close.
                while ((readLen = in.read(buffer)) != -1)
                {
                    out.write(buffer, 0, readLen);
                }
                return true;
            }
            catch (IOException e)
            {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                        + e.getMessage());
                // An IOException returns false and leaves any bytes already written in the file.
                return false;
            }
            finally
            {
                // A failure while closing is swallowed, so a finished copy still returns true.
                closeQuietly(out);
            }
        }
        finally
        {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public static boolean copyRawResourceToFile(File file,
                                                Resources res, int id)
    {
        InputStream inputStream = null;
        try
        {
            // openRawResource throws Resources.NotFoundException for an unknown id, and it is not
            // caught here.
            inputStream = res.openRawResource(id);
            return copyStreamToFile(file, inputStream);
        }
        finally
        {
            // The resource stream is closed on every path, since copyStreamToFile does not close
            // it.
            closeQuietly(inputStream);
        }
    }

    public static ByteBuffer mapUriToBuffer(Context context,
                                            Uri uri)
    {
        ContentResolver cr = context.getContentResolver();
        // The third argument is a null CancellationSignal. Try-with-resources closes the
        // descriptor on every path.
        try (ParcelFileDescriptor pfd = cr.openFileDescriptor(uri, "r", null))
        {
            if (pfd == null)
            {
                return null;
            }

            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor()))
            {
                FileChannel channel = fis.getChannel();
                long size = channel.size();
                // The mapping is read-only and covers the whole file. A mapped buffer stays valid
                // after its channel and stream are closed.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        }
        catch (IOException e)
        {
            // Any IOException, including a URI the resolver cannot open, returns null.
            return null;
        }
    }

    public static Intent getParentActivityIntent(Activity activity)
    {
        Intent result;

        // The platform's own parent intent is preferred; the manifest lookup runs only when it
        // returns null.
        result = activity.getParentActivityIntent();
        if (result != null)
        {
            return result;
        }

        final String parentActivity = getParentActivityName(activity);
        if (parentActivity == null)
        {
            return null;
        }

        // The parent name is resolved in the calling activity's package.
        final ComponentName target = new ComponentName(activity, parentActivity);
        try
        {
            // A parent with no parent of its own is opened as a main activity; otherwise it gets a
            // plain component intent.
            return readParentActivityName(activity, target) == null ? Intent
                    .makeMainActivity(target)
                    : new Intent().setComponent(target);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // A parent name that does not resolve is logged and yields null rather than an
            // exception.
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '"
                    + parentActivity + "' in manifest");
            return null;
        }
    }

    public static Intent makeParentIntent(Context context, ComponentName target) throws PackageManager.NameNotFoundException {
        // Unlike getParentActivityIntent, this does not ask the platform first, and it lets
        // NameNotFoundException reach the caller.
        final String parentActivity = readParentActivityName(context, target);
        if (parentActivity == null) {
            return null;
        }
        final ComponentName targetParent = new ComponentName(
                target.getPackageName(), parentActivity);
        // Same rule as getParentActivityIntent: a parent without its own parent gets
        // makeMainActivity.
        if (readParentActivityName(context, targetParent) == null) {
            return Intent.makeMainActivity(targetParent);
        } else {
            return new Intent().setComponent(targetParent);
        }
    }

    public static String getParentActivityName(Activity activity) {
        try {
            return readParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure for the activity's own component becomes an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        // Two nulls are equal, and a null a never equals a non-null b; otherwise a.equals(b)
        // decides.
        return a == b
                || a != null && a.equals(b);
    }
}
