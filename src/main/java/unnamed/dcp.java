package unnamed;

/** A subscription under the short name that the presenters keep; new dcp() holds nothing yet. */
public class dcp extends Subscription {
}
