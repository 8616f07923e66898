/*
 * Fixed baseline palette: white background and near-black text, whatever the primary flag is.
 */
package app.theme2;

import android.graphics.Color;

class DefaultTheme implements Theme {
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor(boolean primary) {
        return Color.rgb(16, 16, 16);
    }
}
