/*
 * Holds a single layout resource id as an int constant.
 */
package app.resources.ids;

public final class LayoutIds {

    public static final int layoutId = 2131558641;

}
