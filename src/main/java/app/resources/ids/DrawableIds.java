/*
 * Holds a single drawable resource id as an int constant.
 */
package app.resources.ids;

public final class DrawableIds {

    public static final int drawableId = 2131233267;

}
