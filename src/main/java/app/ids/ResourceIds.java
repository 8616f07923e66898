/*
 * Holds one integer page layout resource identifier as a constant.
 */
package app.ids;

public final class ResourceIds {
    public static final int pageLayoutId = 2131167021;
}
