/*
 * A single Comparator class serving many unrelated orderings, chosen by the integer kind given at
 * construction. Each branch casts both arguments to the type it expects, so other types throw
 * ClassCastException. The static instances cover kinds 0 to 3 and 6 to 9. Kinds 4 and 5, and any
 * value outside 0 to 9, are reachable only through the public constructor. Unknown kinds fall to
 * the Constructor ordering.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;
import com.google.android.jacquard.firmware.update.DeviceUpdaterV2Impl;

import java.lang.reflect.Constructor;
import java.util.Comparator;
import java.util.Map;

/** Comparator whose ordering depends on the kind it was created with. */
public final class JobComparator implements Comparator {
  public static final JobComparator lmdValueComparator = new JobComparator(9);
  public static final JobComparator timestampComparator = new JobComparator(8);
  public static final JobComparator priorityComparator = new JobComparator(7);
  public static final JobComparator orderComparator = new JobComparator(6);
  public static final JobComparator durationComparator = new JobComparator(3);
  public static final JobComparator updateListComparator = new JobComparator(2);
  public static final JobComparator scopeComparator = new JobComparator(1);
  /**
   * Built with the private no-argument constructor, so its kind stays 0. It therefore uses the
   * QueueEntry priority branch, not the Constructor branch at default.
   */
  public static final JobComparator constructorParamCountComparator = new JobComparator();

  private int comparatorKind;

  private JobComparator() {}

  public JobComparator(int comparatorKind) {
    this.comparatorKind = comparatorKind;
  }

  @SuppressWarnings({
    "unchecked",
    "PMD.CompareObjectsWithEquals",
    "PMD.InsufficientStringBufferDeclaration",
    "PMD.DoNotCallSystemExit",
    "PMD.AccessorMethodGeneration",
    "PMD.DataflowAnomalyAnalysis"
  })
  @Override
  public final int compare(Object obj1, Object obj2) {
    switch (this.comparatorKind) {
      case 0:
        QueueEntry queueEntry1 = (QueueEntry) obj1;
        QueueEntry queueEntry2 = (QueueEntry) obj2;
        String unused = JobQueue.TAG;
        // Ascending by ordinal, so JQV2_PREEMPT (0) sorts before LOW (4); e.g. HIGH against NORMAL
        // gives 1 - 2 = -1.
        return queueEntry1.priority.ordinal() - queueEntry2.priority.ordinal();
      case 1:
        Scope scope1 = (Scope) obj1;
        Scope scope2 = (Scope) obj2;
        return scope1.b.compareTo(scope2.b);
      case 2:
        return DeviceUpdaterV2Impl.descendingByDetachCount((Component) obj1, (Component) obj2);
      case 3:
        IndexedSpan indexedSpan1 = (IndexedSpan) obj1;
        IndexedSpan indexedSpan2 = (IndexedSpan) obj2;
        long d1 = indexedSpan1.span.getDate();
        long d2 = indexedSpan2.span.getDate();
        // An explicit three-way comparison of the long dates, since casting a long difference to
        // int could flip its sign; earlier dates come first.
        return d1 < d2 ? -1 : (d1 == d2 ? 0 : 1);
      case 4:
        ValueKind type1 = ValueKind.of(obj1);
        ValueKind type2 = ValueKind.of(obj2);
        if (type1 == type2) {
          // For the same kind, values are compared as the boxed type this switch maps each ordinal
          // to (0 Boolean, 1 String, 2 Long, 3 Double); any other ordinal throws
          // NullPointerException. Different kinds are ordered by ValueKind's own enum order.
          switch (type1.ordinal()) {
            case 0:
              return ((Boolean) obj1).compareTo((Boolean) obj2);
            case 1:
              return ((String) obj1).compareTo((String) obj2);
            case 2:
              return ((Long) obj1).compareTo((Long) obj2);
            case 3:
              return ((Double) obj1).compareTo((Double) obj2);
            default:
              throw new NullPointerException();
          }
        }
        return type1.compareTo(type2);
      case 5:
        // Ascending by String key; a null key on either side throws NullPointerException.
        return ((String) ((Map.Entry) obj1).getKey()).compareTo((String) ((Map.Entry) obj2).getKey());
      case 6:
        WhatsNewItem whatsNewItem1 = (WhatsNewItem) obj1;
        WhatsNewItem whatsNewItem2 = (WhatsNewItem) obj2;
        return whatsNewItem1.order().compareTo(whatsNewItem2.order());
      case 7:
        TriggerConfig2 triggerConfig1 = (TriggerConfig2) obj1;
        TriggerConfig2 triggerConfig2 = (TriggerConfig2) obj2;
        String str = ProductPageFragment.logTag;
        // The arguments are swapped, which gives descending priority. With priorities 5 for obj1
        // and 3 for obj2, lhpInt is 3 and rhpInt is 5, so the result is -1 and obj1 sorts first.
        int lhpInt = triggerConfig2.getPriority();
        int rhpInt = triggerConfig1.getPriority();
        if (lhpInt == rhpInt) {
          return 0;
        }
        return lhpInt < rhpInt ? -1 : 1;
      case 8:
        CounterHistory counterHistory1 = (CounterHistory) obj1;
        CounterHistory counterHistory2 = (CounterHistory) obj2;
        String tag = MediaCounterHelper.TAG;
        // Swapped the same way, so newer timestamps sort first.
        long ts1 = counterHistory2.timestamp;
        long ts2 = counterHistory1.timestamp;
        return ts1 < ts2 ? -1 : (ts1 == ts2 ? 0 : 1);
      case 9:
        PlaceDetails placeDetails1 = (PlaceDetails) obj1;
        PlaceDetails placeDetails2 = (PlaceDetails) obj2;
        // obj2 is compared to obj1, so a later createdTime sorts first. A null createdTime on
        // either side throws NullPointerException.
        return new Long(placeDetails2.createdTime.longValue()).compareTo(placeDetails1.createdTime);
      default:
        // Descending by parameter count. A 3-parameter obj1 against a 1-parameter obj2 compares 1
        // with 3, giving -1, so the larger constructor comes first.
        int count2 = ((Constructor) obj2).getParameterTypes().length;
        int count1 = ((Constructor) obj1).getParameterTypes().length;
        return count2 == count1 ? 0 : new Integer(count2).compareTo(new Integer(count1));
    }
  }
}
