/*
 * Receives binder callbacks and completes a TaskCompletionSource for each one. The one-argument
 * and no-argument constructors register the pseudonymous-id descriptor and leave type at 0. The
 * two-argument constructor registers the phenotype descriptor and stores the given type, and
 * onTransact picks its code table by that type. Every handled code reads a Status first and, for
 * some codes, a result value after it, then passes both to TaskResults together with the stored
 * listener.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.DogfoodsToken;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.Flag;
import com.google.android.gms.phenotype.FlagOverrides;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;

public final class PhenotypeCallback extends BinderStub implements IInterface {
    // 0 handles pseudonymous id callbacks, anything else phenotype callbacks.
    private int type;
    /**
     * The task that onTransact completes; it is assigned only in the constructors.
     */
    private TaskCompletionSource listener;

    public PhenotypeCallback(TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.pseudonymous.internal.IPseudonymousIdCallbacks");
        this.listener = taskCompletionSource;
    }

    /**
     * Leaves type at 0 and assigns no listener, so listener keeps its default of null.
     */
    public PhenotypeCallback() {
        super("com.google.android.gms.pseudonymous.internal.IPseudonymousIdCallbacks");
    }

    /**
     * Values are read from data in wire order. The Status parcelable comes first, so any payload
     * read must follow it; reversing the reads would decode the wrong bytes. Returning true marks
     * the code as handled, and reply is never written.
     */
    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (this.type) {
            case 0:
                switch (code) {
                    // Pseudonymous-id code 1 carries a status plus a PseudonymousIdToken, which
                    // becomes the task result.
                    case 1:
                        TaskResults.completeWithResult(ParcelHelper.readParcelable(data, Status.CREATOR),
                                (PseudonymousIdToken) ParcelHelper.readParcelable(data, PseudonymousIdToken.CREATOR), listener);
                        return true;
                    // Code 2 carries only a status, so the task completes without a result value.
                    case 2:
                        TaskResults.complete(ParcelHelper.readParcelable(data, Status.CREATOR), listener);
                        return true;
                    // Code 3 carries a status followed by a raw long; for example, a status then
                    // 42L completes the task with 42.
                    case 3:
                        TaskResults.completeWithResult(ParcelHelper.readParcelable(data, Status.CREATOR), data.readLong(), listener);
                        return true;
                    default:
                        return false;
                }
            // Any nonzero type, such as the 1 that PhenotypeServiceCall passes, uses this table of
            // sixteen codes.
            default:
                switch (code) {
                    // Codes 1, 2, 3, 5, 8, 12, 14 and 15 each carry a status alone and are handled
                    // identically.
                    case 1:
                        TaskResults.complete(ParcelHelper.readParcelable(data, Status.CREATOR), listener);
                        return true;
                    case 2:
                        TaskResults.complete(ParcelHelper.readParcelable(data, Status.CREATOR), listener);
                        return true;
                    case 3:
                        TaskResults.complete(ParcelHelper.readParcelable(data, Status.CREATOR), listener);
                        return true;
                    // Codes 4 and 10 both decode a Configurations value after the status.
                    case 4:
                        TaskResults.completeWithResult(ParcelHelper.readParcelable(data, Status.CREATOR),
                                (Configurations) ParcelHelper.readParcelable(data, Configurations.CREATOR), listener);
                        return true;
                    case 5:
                        TaskResults.complete(ParcelHelper.readParcelable(data, Status.CREATOR), listener);
                        return true;
                    case 6:
                        TaskResults.completeWithResult(ParcelHelper.readParcelable(data, Status.CREATOR),
                                (ExperimentTokens) ParcelHelper.readParcelable(data, ExperimentTokens.CREATOR), listener);
                        return true;
                    case 7:
                        TaskResults.completeWithResult(ParcelHelper.readParcelable(data, Status.CREATOR),
                                (DogfoodsToken) ParcelHelper.readParcelable(data, DogfoodsToken.CREATOR), listener);
                        return true;
                    case 8:
                        TaskResults.complete(ParcelHelper.readParcelable(data, Status.CREATOR), listener);
                        return true;
                    case 9:
                        TaskResults.completeWithResult(ParcelHelper.readParcelable(data, Status.CREATOR),
                                (Flag) ParcelHelper.readParcelable(data, Flag.CREATOR), listener);
                        return true;
                    case 10:
                        TaskResults.completeWithResult(ParcelHelper.readParcelable(data, Status.CREATOR),
                                (Configurations) ParcelHelper.readParcelable(data, Configurations.CREATOR), listener);
                        return true;
                    case 11:
                        // Codes 11 and 16, like pseudonymous code 3, carry a long after the
                        // status.
                        TaskResults.completeWithResult(ParcelHelper.readParcelable(data, Status.CREATOR), data.readLong(), listener);
                        return true;
                    case 12:
                        TaskResults.complete(ParcelHelper.readParcelable(data, Status.CREATOR), listener);
                        return true;
                    case 13:
                        TaskResults.completeWithResult(ParcelHelper.readParcelable(data, Status.CREATOR),
                                (FlagOverrides) ParcelHelper.readParcelable(data, FlagOverrides.CREATOR), listener);
                        return true;
                    case 14:
                        TaskResults.complete(ParcelHelper.readParcelable(data, Status.CREATOR), listener);
                        return true;
                    case 15:
                        TaskResults.complete(ParcelHelper.readParcelable(data, Status.CREATOR), listener);
                        return true;
                    case 16:
                        TaskResults.completeWithResult(ParcelHelper.readParcelable(data, Status.CREATOR), data.readLong(), listener);
                        return true;
                    // Code 0, negative codes and anything above 16 reach this branch and report
                    // the transaction as unhandled.
                    default:
                        return false;
                }
        }
    }

    /**
     * Unlike the other constructors, this one registers the phenotype callback descriptor; passing
     * 0 as i still selects the pseudonymous-id code table in onTransact.
     */
    public PhenotypeCallback(TaskCompletionSource taskCompletionSource, int i) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.type = i;
        this.listener = taskCompletionSource;
    }
}
