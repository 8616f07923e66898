/*
 * A single int constant with a fixed value, read by name from other classes.
 */
package app.res.ids;

public final class ItemIds {
	public static final int id = 2131167358;
}
