package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Reads the fields of an account (a DeviceOwner) for the account menu, and holds the small future
 * helpers that the menu's code calls.
 */
public class AccountConverter {

    public static String getDisplayName(Object account) {
        return ((DeviceOwner) account).displayName;
    }

    public static String getName(Object account) {
        return getDisplayName(account);
    }

    public static String getAccountName(Object account) {
        return ((DeviceOwner) account).accountName;
    }

    /** The line under the name: the account name. */
    public static String getSubtitle(Object account) {
        return getAccountName(account);
    }

    public static String getEmail(Object account) {
        return getAccountName(account);
    }

    /** Accounts are kept by their account name. */
    public static String getAccountKey(Object account) {
        return getAccountName(account);
    }

    public static String getAccountId(Object account) {
        return ((DeviceOwner) account).obfuscatedGaiaId;
    }

    public static String getObfuscatedGaiaId(Object account) {
        return getAccountId(account);
    }

    public static String getAvatarUrl(Object account) {
        return ((DeviceOwner) account).avatarUrl;
    }

    /** What a row shows of the account: all its fields, compared by equals. */
    public static Object getDisplayData(Object account) {
        return account;
    }

    /** The value of a finished or finishing future, waiting without being interrupted. */
    public static <V> V await(Future<V> future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }

    /** Runs the task now, on the calling thread, and gives its result or failure as a future. */
    public static <V> ListenableFuture<V> wrapFuture(Callable<V> task) {
        return Futures.submit(task, MoreExecutors.directExecutor());
    }

    public static ListeningExecutorService listeningDecorator(ExecutorService executor) {
        return MoreExecutors.listeningDecorator(executor);
    }
}
