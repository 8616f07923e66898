/*
 * Maps each widget screen to an integer code and resolves codes back to screens, falling back to
 * DEFAULT.
 */
package com.quaterex.investing.data.enums;

public enum WidgetScreensEnum {
    TERM_AND_CONDITIONS(1),
    SEARCH(2),
    SETTINGS(3),
    APP(4),
    INSTRUMENT(5),
    PORTFOLIO(6),
    LOGO(7),
    DEFAULT(8);

    private int code;

    WidgetScreensEnum(int code) {
        this.code = code;
    }

    /**
     * Scans values() in order and returns the first constant with this code. An unknown code such
     * as 0 or 9 yields DEFAULT, so the result is never null.
     */
    public static WidgetScreensEnum getByCode(int code) {
        for (WidgetScreensEnum widgetScreen : values()) {
            if (widgetScreen.getCode() == code) {
                return widgetScreen;
            }
        }
        return DEFAULT;
    }

    public int getCode() {
        return code;
    }
}
