package unnamed;

import java.util.ArrayList;

/**
 * A fragment transaction as it is put on the back stack: its steps, whether it was committed, its
 * index on the stack and name, the transition style, the bread crumb titles and the shared
 * element names.
 */
public final class TransactionRecord {
    public final ArrayList<Op> ops = new ArrayList<>();
    public boolean committed;
    public int index = -1;
    public String name;
    public int transitionStyle;
    public int breadCrumbTitleRes;
    public CharSequence breadCrumbTitleText;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbShortTitleText;
    public ArrayList<String> sharedElementSourceNames;
    public ArrayList<String> sharedElementTargetNames;
    public boolean reorderingAllowed;
}
