/*
 * Theme whose colors come from optional overrides, with a DefaultTheme fallback, reached through a
 * lazily created shared instance. Each color getter returns its override unless it is -1, the
 * unset marker, and otherwise delegates to the fallback. isDark combines an explicit mode with a
 * check of the resulting colors.
 */
package app.theme2;

import android.graphics.Color;

public class AppTheme implements Theme {

    private static AppTheme instance;
    private final int defaultColor;
    private Theme fallbackTheme = new DefaultTheme();
    private int accentOverride = -1;
    private int backgroundOverride = -1;
    private int textOverride = -1;
    private int mode = 0;

    public AppTheme() {
        this.defaultColor = Color.WHITE;
    }

    public static AppTheme getInstance() {
        if (instance == null) {
            instance = new AppTheme();
        }

        return instance;
    }

    @Override
    public int getBackgroundColor() {
        if (backgroundOverride != -1) {
            return backgroundOverride;
        } else {
            return fallbackTheme.getBackgroundColor();
        }
    }

    @Override
    public int getTextColor(boolean primary) {
        if (textOverride != -1) {
            return textOverride;
        } else {
            return fallbackTheme.getTextColor(primary);
        }
    }

    /**
     * Mode 1 forces dark. With no overrides, the fallback gives text 16,16,16 on white, so this
     * returns false.
     */
    public boolean isDark() {
        if (mode == 1) return true;

        return getTextColor(true) == Color.WHITE
            || getBackgroundColor() == Color.BLACK;
    }
}
