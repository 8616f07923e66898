package app.res.ids;

/**
 * Compile-time constants: callers inline these values, so changes need dependents recompiled.
 */
public final class TextIds {
	public static final int id = 2132017517;
	public static final int id2 = 2132017555;
	/** The statistics text appearance that the historical data table's cells take. */
	public static final int stat_text = id;
}
