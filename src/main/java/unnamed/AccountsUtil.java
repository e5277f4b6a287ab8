package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Listens to an accounts model (AccountUpdateState): the model calls the on* methods, which hand
 * on to the dispatch* methods that a listener overrides. It also holds the small list, drawable and
 * status helpers that the account code calls.
 */
public abstract class AccountsUtil {

    /** A new list of accounts was handed to the model. */
    public void onUpdateStarted() {
        dispatchModelChanged();
    }

    public void onAccountsLoaded(ImmutableList accounts) {
        dispatchAccounts(accounts);
    }

    public void onSelectedAccountChanged(Object account) {
        dispatchSelected(account);
    }

    public void dispatchModelChanged() {
    }

    public void dispatchAccountDataChanged() {
    }

    public void dispatchAccounts(ImmutableList accounts) {
    }

    public void dispatchSelected(Object account) {
    }

    /** The non-null items, in order. */
    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... items) {
        ArrayList<E> list = new ArrayList<>(items.length);
        for (E item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static <E> ArrayList<E> asList(E[] items) {
        return newArrayList(items);
    }

    public static <E> ArrayList<E> listOf(E[] items) {
        return newArrayList(items);
    }

    public static <E> ArrayList<E> toList(E[] items) {
        return newArrayList(items);
    }

    public static <E> ArrayList<E> toUriList(E[] items) {
        return newArrayList(items);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean listsEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean entriesEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static <E> List<E> filter(Iterable<E> items, ItemPredicate<? super E> predicate) {
        List<E> kept = new ArrayList<>();
        for (E item : items) {
            if (predicate.test(item)) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** The one item of the collection; none or several throw. */
    public static <E> E onlyElement(Collection<E> items) {
        Iterator<E> iterator = items.iterator();
        E item = iterator.next();
        if (iterator.hasNext()) {
            throw new IllegalArgumentException("More than one element: " + items);
        }
        return item;
    }

    public static <E> E getLast(List<E> items) {
        return items.get(items.size() - 1);
    }

    /** A request's name: its URL path segments joined by "/". */
    public static String joinPathSegments(List<String> segments) {
        return TextUtils.join("/", segments);
    }

    /** Daemon threads named "AccountMenu #n". */
    public static ThreadFactory threadFactory() {
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, "AccountMenu #" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    /** A copy of the drawable resource, tinted with the color. */
    public static Drawable getTintedDrawable(Context context, int drawableId, int color) {
        Drawable drawable = context.getDrawable(drawableId).mutate();
        setTint(drawable, color);
        return drawable;
    }

    public static Drawable getDrawable(Context context, int drawableId, int color) {
        return getTintedDrawable(context, drawableId, color);
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /** A status is 1, 2 or 3; 0 means it was never set and throws. */
    public static void checkStatus(int status) {
        if (status == 0) {
            throw new NullPointerException("Status not set");
        }
    }

    public static String statusToString(int status) {
        switch (status) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "NOT_UNICORN";
            case 3:
                return "UNICORN";
            default:
                return "null";
        }
    }
}
