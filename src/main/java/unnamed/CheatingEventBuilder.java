/*
 * Mutable holder for the four cheating-event values; each stays null until it is assigned.
 */
package unnamed;

public final class CheatingEventBuilder {
    public Integer cheatingType;
    public Integer cheatingScore;
    public Boolean kickEventFiltered;
    public Boolean playerMotionEventFiltered;
}
