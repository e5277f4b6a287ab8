/*
 * Parcelable snapshot of a committed fragment back-stack transaction: it flattens the record's
 * operations into parallel arrays and copies its name, transition and breadcrumb data. One
 * constructor builds it from a TransactionRecord and the other rebuilds it from a Parcel;
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    // shared creator implementation, selected by index
    public static final Parcelable.Creator<BackStackState> CREATOR = (Parcelable.Creator<BackStackState>) (Parcelable.Creator) new IndexedCreator(2);
    /**
     * Six ints per operation, in this order: command, added flag (1 or 0), enter, exit, pop-enter
     * and pop-exit animation; operation i starts at index 6 * i.
     */
    final int[] opCodes;
    /**
     * One entry per operation holding the fragment's who value, or null when the operation has no
     * fragment.
     */
    final ArrayList<String> fragmentWhos;
    /**
     * Ordinals of each operation's old and new state enums, indexed like fragmentWhos.
     */
    final int[] oldStates;
    final int[] newStates;
    final int transition;
    final String name;
    final int transitionStyle;
    final int breadCrumbTitleRes;
    final CharSequence breadCrumbTitleText;
    final int breadCrumbShortTitleRes;
    final CharSequence breadCrumbShortTitleText;
    final ArrayList<String> sharedElementSourceNames;
    final ArrayList<String> sharedElementTargetNames;
    final boolean reorderingAllowed;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing either method
     * alone misaligns every later field. Both CharSequence titles go through TextUtils so that
     * styled text survives.
     */
    public BackStackState(Parcel parcel) {
        this.opCodes = parcel.createIntArray();
        this.fragmentWhos = parcel.createStringArrayList();
        this.oldStates = parcel.createIntArray();
        this.newStates = parcel.createIntArray();
        this.transition = parcel.readInt();
        this.name = parcel.readString();
        this.transitionStyle = parcel.readInt();
        this.breadCrumbTitleRes = parcel.readInt();
        this.breadCrumbTitleText = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.breadCrumbShortTitleRes = parcel.readInt();
        this.breadCrumbShortTitleText = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        this.reorderingAllowed = parcel.readInt() != 0;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeIntArray(this.opCodes);
        parcel.writeStringList(this.fragmentWhos);
        parcel.writeIntArray(this.oldStates);
        parcel.writeIntArray(this.newStates);
        parcel.writeInt(this.transition);
        parcel.writeString(this.name);
        parcel.writeInt(this.transitionStyle);
        parcel.writeInt(this.breadCrumbTitleRes);
        TextUtils.writeToParcel(this.breadCrumbTitleText, parcel, 0);
        parcel.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbShortTitleText, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        // Booleans travel as an int, 1 or 0, and are read back as nonzero.
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }

    /**
     * Throws IllegalStateException unless the record is committed. For a record with 2 operations,
     * opCodes gets 12 slots: the first operation fills 0 to 5 and the second fills 6 to 11, while
     * fragmentWhos, oldStates and newStates each get 2 entries.
     */
    public BackStackState(TransactionRecord backStackRecord) {
        int numOps = backStackRecord.ops.size();
        this.opCodes = new int[(numOps * 6)];
        if (backStackRecord.committed) {
            this.fragmentWhos = new ArrayList(numOps);
            this.oldStates = new int[numOps];
            this.newStates = new int[numOps];
            int pos = 0;
            int i = 0;
            // The loop ends only through the return in the else branch, which is reached once
            // every operation has been copied; the remaining fields are assigned there.
            while (true) {
                int i2 = i;
                if (i2 < numOps) {
                    Op op = (Op) backStackRecord.ops.get(i2);
                    int pos2 = pos + 1;
                    this.opCodes[pos] = op.cmd;
                    ArrayList arrayList = this.fragmentWhos;
                    Fragment fragment = op.fragment;
                    // A null is still added so that list positions stay aligned with operation
                    // indexes.
                    arrayList.add(fragment != null ? fragment.who : null);
                    int pos3 = pos2 + 1;
                    this.opCodes[pos2] = op.added ? 1 : 0;
                    int pos4 = pos3 + 1;
                    this.opCodes[pos3] = op.enterAnim;
                    int pos5 = pos4 + 1;
                    this.opCodes[pos4] = op.exitAnim;
                    int pos6 = pos5 + 1;
                    this.opCodes[pos5] = op.popEnterAnim;
                    pos = pos6 + 1;
                    this.opCodes[pos6] = op.popExitAnim;
                    this.oldStates[i2] = op.oldState.ordinal();
                    this.newStates[i2] = op.newState.ordinal();
                    i = i2 + 1;
                } else {
                    this.transition = backStackRecord.index;
                    this.name = backStackRecord.name;
                    this.transitionStyle = backStackRecord.transitionStyle;
                    this.breadCrumbTitleRes = backStackRecord.breadCrumbTitleRes;
                    this.breadCrumbTitleText = backStackRecord.breadCrumbTitleText;
                    this.breadCrumbShortTitleRes = backStackRecord.breadCrumbShortTitleRes;
                    this.breadCrumbShortTitleText = backStackRecord.breadCrumbShortTitleText;
                    // The shared-element lists are assigned by reference, so this state and the
                    // record hold the same list objects.
                    this.sharedElementSourceNames = backStackRecord.sharedElementSourceNames;
                    this.sharedElementTargetNames = backStackRecord.sharedElementTargetNames;
                    this.reorderingAllowed = backStackRecord.reorderingAllowed;
                    return;
                }
            }
        } else {
            throw new IllegalStateException("Not on back stack");
        }
    }
}
