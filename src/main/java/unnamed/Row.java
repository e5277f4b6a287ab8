package unnamed;

import java.util.LinkedHashMap;

/**
 * One linear constraint of a LinearSystem: the sum of each term's coefficient times its
 * variable's value, plus constant, equals 0, or is at least 0 when greaterThan is set. The first
 * term put is the variable that the row solves for.
 */
public final class Row {
    public final LinkedHashMap<Variable, Float> terms = new LinkedHashMap<>();
    public float constant;
    public boolean greaterThan;
}
