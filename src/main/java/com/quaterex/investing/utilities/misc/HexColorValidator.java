package com.quaterex.investing.utilities.misc;

import android.content.Context;
import android.graphics.Color;

import java.util.regex.Pattern;

/**
 * Checks and reads colour strings from the server: "#RRGGBB" or "#AARRGGBB" hex values, and colour
 * names such as "blue" or the name of an app colour resource.
 */
public final class HexColorValidator {

    private static final Pattern HEX_COLOR = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$");

    private HexColorValidator() {
    }

    /** True when the value is a hex colour that Color.parseColor accepts. */
    public static boolean validate(String color) {
        return color != null && HEX_COLOR.matcher(color).matches();
    }

    /** The colour of a hex value, or black when the value is not one. */
    public static int parseColor(String color) {
        return validate(color) ? Color.parseColor(color) : Color.BLACK;
    }

    /**
     * A hex value or a colour name Color knows ("red", "gray", ...); otherwise an app colour
     * resource of that name; gray when none matches.
     */
    public static int parseColorNameToHex(Context context, String colorName) {
        if (colorName == null || colorName.isEmpty()) {
            return Color.GRAY;
        }
        try {
            return Color.parseColor(colorName);
        } catch (IllegalArgumentException ignored) {
            // Not a hex value or a known colour name: try the app's colour resources.
        }
        if (context != null) {
            int id = context.getResources().getIdentifier(colorName.toLowerCase(java.util.Locale.US), "color", context.getPackageName());
            if (id != 0) {
                return context.getResources().getColor(id, context.getTheme());
            }
        }
        return Color.GRAY;
    }
}
