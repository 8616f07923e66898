/*
 * Colors a theme supplies: a background, and a text color chosen by primary.
 */
package app.theme2;

public interface Theme {
    int getBackgroundColor();
    int getTextColor(boolean primary);
}
