package app.resources2;

/**
 * Resource identifiers kept as raw values.
 */
public final class MiscResourceIds {

    /*
     *
     * Fields.
     *
     */


    public static final int miscIdA = 2131233233;

    /**
     * Compile-time constant: callers inline this literal, so a new value only takes effect once
     * they are recompiled.
     */
    public static final int miscIdB = 2131233337;

    public static final int miscIdC = 2131233826;

    public static final int miscIdD = 2131233827;
}
