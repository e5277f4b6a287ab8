/*
 * Holds two fixed arrays of attribute resource ids: eighteen custom view attributes and three
 * theme attributes, each listed in numbered order.
 */
package unnamed;

public final class AttrIds {
    public static final int[] customAttrs = {R.attr.customViewAttr01, R.attr.customViewAttr02, R.attr.customViewAttr03, R.attr.customViewAttr04, R.attr.customViewAttr05, R.attr.customViewAttr06, R.attr.customViewAttr07, R.attr.customViewAttr08, R.attr.customViewAttr09, R.attr.customViewAttr10, R.attr.customViewAttr11, R.attr.customViewAttr12, R.attr.customViewAttr13, R.attr.customViewAttr14, R.attr.customViewAttr15, R.attr.customViewAttr16, R.attr.customViewAttr17, R.attr.customViewAttr18};
    public static final int[] themeAttrs = {R.attr.themeAttr1, R.attr.themeAttr2, R.attr.themeAttr3};
}
