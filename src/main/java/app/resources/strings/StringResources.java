/*
 * Holds one string resource id as a fixed integer constant.
 */
package app.resources.strings;

public final class StringResources {
    public static final int stringMain = 2132017557;
}
