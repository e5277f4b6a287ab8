/*
 * Holds one constant array of 23 theme attribute resource IDs: the four chip color attributes
 * first, then nineteen numbered menu attributes. Each attribute's index is its position here.
 */
package unnamed;

public final class MyAccountChipAttrs {
    /**
     * Same IDs in the same order as AccountMenuAttrs.ATTRS.
     */
    public static final int[] ATTRS = {R.attr.ogChipBackgroundColor, R.attr.ogChipStrokeColor, R.attr.ogChipRippleColor, R.attr.ogChipTextColor, R.attr.ogAccountMenuAttr05, R.attr.ogAccountMenuAttr06, R.attr.ogAccountMenuAttr07, R.attr.ogAccountMenuAttr08, R.attr.ogAccountMenuAttr09, R.attr.ogAccountMenuAttr10, R.attr.ogAccountMenuAttr11, R.attr.ogAccountMenuAttr12, R.attr.ogAccountMenuAttr13, R.attr.ogAccountMenuAttr14, R.attr.ogAccountMenuAttr15, R.attr.ogAccountMenuAttr16, R.attr.ogAccountMenuAttr17, R.attr.ogAccountMenuAttr18, R.attr.ogAccountMenuAttr19, R.attr.ogAccountMenuAttr20, R.attr.ogAccountMenuAttr21, R.attr.ogAccountMenuAttr22, R.attr.ogAccountMenuAttr23};
}
