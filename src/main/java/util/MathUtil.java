package util;

/**
 * Small arithmetic helpers.
 */
public final class MathUtil {

    private MathUtil() {
    }

    /** value limited to [min, max]. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
