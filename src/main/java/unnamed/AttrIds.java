package unnamed;

/**
 * Two fixed attribute resource id arrays, eighteen and three entries long.
 */
public final class AttrIds {
    public static final int[] customAttrs = {2130968786, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544};
    public static final int[] themeAttrs = {2130969061, 2130969062, 2130969595};
}
