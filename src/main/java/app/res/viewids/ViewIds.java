/*
 * Three int constants with fixed values, read by name from other classes.
 */
package app.res.viewids;

public final class ViewIds {
	public static final int id = 2131362907;
	public static final int id2 = 2131364363;
	public static final int id3 = 2131364794;
}
