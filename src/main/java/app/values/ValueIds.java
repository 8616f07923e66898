/*
 * Holds integer identifiers for title and subtitle text as constants.
 */
package app.values;

public final class ValueIds {
    public static final int titleTextId = 2132017519;
    public static final int subtitleTextId = 2132017552;
}
