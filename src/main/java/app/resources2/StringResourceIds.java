package app.resources2;

/**
 * An identifier class for any resources pertaining to strings.
 */
public final class StringResourceIds {

    /*
     *
     * Fields.
     *
     */


    public static final int stringIdA = 2132017641;

    /**
     * Compile-time constant: callers inline this literal, so changing it needs them recompiled.
     */
    public static final int stringIdB = 2132017929;
}
