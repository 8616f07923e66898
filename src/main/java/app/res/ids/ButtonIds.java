/*
 * Four int constants with fixed values, read by name from other classes.
 */
package app.res.ids;

public final class ButtonIds {
	public static final int id = 2131558631;
	public static final int id2 = 2131558632;
	public static final int id3 = 2131558633;
	public static final int id4 = 2131558670;
}
