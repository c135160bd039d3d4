package unnamed;

/**
 * Compares floats with a tolerance for rounding.
 */
public class FloatCompare {
    public static boolean nearlyEqual(float a, float b) {
        return Math.abs(a - b) < 0.001f;
    }
}
