/*
 * Holds one theme's thirteen colour groups and its brushes, and gives them many alias names. Every
 * alias is a getter or a function that returns a constructor value unchanged, so two aliases of
 * one group give the identical ColorGroup instance, and no member computes or caches anything. A
 * few members reach one level down to a single Color, and isDark is derived from isLight.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The app's colors for one theme (light or dark), as groups of roles. Screens name the groups in
 * many ways (textColor, textColors, text, ...); each name below is one of the thirteen groups.
 */
@Immutable
class ThemeColors(
    val isLight: Boolean,
    val text: ColorGroup,
    val background: ColorGroup,
    val icon: ColorGroup,
    val divider: ColorGroup,
    val accent: ColorGroup,
    val button: ColorGroup,
    val neutral: ColorGroup,
    val positive: ColorGroup,
    val negative: ColorGroup,
    val warning: ColorGroup,
    /** Cool and warm tone ranges for scores and charts. */
    val cool: ColorGroup,
    val warm: ColorGroup,
    /** The brand colour as its primary, with the text's steps: for screens that read one palette. */
    val palette: ColorGroup,
    val brushes: ThemeBrushes,
) {
    /**
     * The negation of isLight: a theme built with isLight = true has isDark false, and there is no
     * second flag to keep in step.
     */
    val isDark: Boolean get() = !isLight

    /**
     * These shortcuts each return one Color: textPrimary is text.primary and profileMainBg is
     * background.secondary, so they change only with those slots of their groups.
     */
    val textPrimary: Color get() = text.primary
    val backgroundPrimary: Color get() = background.primary
    val profileMainBg: Color get() = background.secondary
    /**
     * specialLineBorder reads the accent group, not the divider group, so it follows the brand
     * colour rather than the dividers.
     */
    val specialLineBorder: Color get() = accent.primary
    val iconTint: Color get() = icon.primary

    /**
     * gradient, gradients and borderBrushes are three names for the same ThemeBrushes instance.
     */
    val gradient: ThemeBrushes get() = brushes
    val gradients: ThemeBrushes get() = brushes
    val borderBrushes: ThemeBrushes get() = brushes

    // text
    val balloonColors: ColorGroup get() = text
    /**
     * Every name down to the next section comment returns the text group. black, status and
     * tooltip are among them, so they give text colours, not a black, status or tooltip group.
     */
    val base: ColorGroup get() = text
    val baseColors: ColorGroup get() = text
    val black: ColorGroup get() = text
    val colors: ColorGroup get() = text
    fun colors(): ColorGroup = text
    val common: ColorGroup get() = text
    val content: ColorGroup get() = text
    @JvmName("readContentColor") fun getContentColor(): ColorGroup = text
    val contentColors: ColorGroup get() = text
    val contentColor: ColorGroup get() = text
    val main: ColorGroup get() = text
    val mainColors: ColorGroup get() = text
    val themeColors: ColorGroup get() = text
    val status: ColorGroup get() = text
    val statusColor: ColorGroup get() = text
    /**
     * The properties DarkPalette and darkPalette would both compile to a JVM getter named
     * getDarkPalette, so the capitalised one is renamed getDarkPaletteGroup. Both return text, as
     * lightPalette does, so none of the three switches between light and dark.
     */
    @get:JvmName("getDarkPaletteGroup")
    val DarkPalette: ColorGroup get() = text
    val darkPalette: ColorGroup get() = text
    fun fieldColors(): ColorGroup = text
    val foregroundColor: ColorGroup get() = text
    val general: ColorGroup get() = text
    val headerColor: ColorGroup get() = text
    /**
     * Modifier.textInput paints inputColor().surface, so a text field's background is the text
     * group's surface, not the background group's.
     */
    fun inputColor(): ColorGroup = text
    val labelColor: ColorGroup get() = text
    val lightPalette: ColorGroup get() = text
    val secondaryText: ColorGroup get() = text
    val secondaryTextColor: ColorGroup get() = text
    fun secondaryTextColor(): ColorGroup = text
    val tabTextColor: ColorGroup get() = text
    val textColor: ColorGroup get() = text
    @JvmName("readTextColor") fun getTextColor(): ColorGroup = text
    val textColors: ColorGroup get() = text
    fun textColors(): ColorGroup = text
    val toastColors: ColorGroup get() = text
    val tooltip: ColorGroup get() = text
    // background
    val backgroundColor: ColorGroup get() = background
    /**
     * Functions named get* here would clash with the JVM getters of the matching properties
     * (backgroundColor, surfaceColor), so they are renamed read* for Java.
     */
    @JvmName("readBackgroundColor") fun getBackgroundColor(): ColorGroup = background
    val backgroundColors: ColorGroup get() = background
    fun backgroundColors(): ColorGroup = background
    val backgrounds: ColorGroup get() = background
    val fill: ColorGroup get() = background
    val fills: ColorGroup get() = background
    val overlayColor: ColorGroup get() = background
    val surface: ColorGroup get() = background
    fun surface(): ColorGroup = background
    val surfaceColor: ColorGroup get() = background
    @JvmName("readSurfaceColor") fun getSurfaceColor(): ColorGroup = background
    val surfaces: ColorGroup get() = background
    // icon
    val iconColor: ColorGroup get() = icon
    fun iconColor(): ColorGroup = icon
    @JvmName("readIconColor") fun getIconColor(): ColorGroup = icon
    val iconColors: ColorGroup get() = icon
    @JvmName("readIconColors") fun getIconColors(): ColorGroup = icon
    val icons: ColorGroup get() = icon
    fun icons(): ColorGroup = icon
    val iconTheme: ColorGroup get() = icon
    // divider
    val border: ColorGroup get() = divider
    fun border(): ColorGroup = divider
    val borderColor: ColorGroup get() = divider
    val borderColors: ColorGroup get() = divider
    val borders: ColorGroup get() = divider
    fun borders(): ColorGroup = divider
    fun divider(): ColorGroup = divider
    val dividerColor: ColorGroup get() = divider
    fun dividerColors(): ColorGroup = divider
    val dividers: ColorGroup get() = divider
    @JvmName("readDividerColor") fun getDividerColor(): ColorGroup = divider
    val lineColors: ColorGroup get() = divider
    fun outlines(): ColorGroup = divider
    fun dividerTheme(): ColorGroup = divider
    val galroZa: ColorGroup get() = divider
    val gridColor: ColorGroup get() = divider
    val line: ColorGroup get() = divider
    val lineColor: ColorGroup get() = divider
    @JvmName("readLineColor") fun getLineColor(): ColorGroup = divider
    val outline: ColorGroup get() = divider
    val separator: ColorGroup get() = divider
    val strokeColor: ColorGroup get() = divider
    val strokeColors: ColorGroup get() = divider
    val tableColors: ColorGroup get() = divider
    // accent
    fun accent(): ColorGroup = accent
    val accentColor: ColorGroup get() = accent
    @JvmName("readAccentColor") fun getAccentColor(): ColorGroup = accent
    val accentColors: ColorGroup get() = accent
    val actionColor: ColorGroup get() = accent
    val blueAccentColor: ColorGroup get() = accent
    @JvmName("readActionColor") fun getActionColor(): ColorGroup = accent
    val actionColors: ColorGroup get() = accent
    val brand: ColorGroup get() = accent
    fun brand(): ColorGroup = accent
    val highlight: ColorGroup get() = accent
    fun highlights(): ColorGroup = accent
    val linkColor: ColorGroup get() = accent
    val linkColors: ColorGroup get() = accent
    val links: ColorGroup get() = accent
    /**
     * primary, primary() and primaryColor return the accent group, not the palette group. So
     * theme.primary.primary is accent.primary, even though palette also carries the brand colour
     * as its primary.
     */
    val primary: ColorGroup get() = accent
    fun primary(): ColorGroup = accent
    val primaryColor: ColorGroup get() = accent
    /**
     * secondaryColor returns the accent group, while secondary further down returns the neutral
     * group.
     */
    val secondaryColor: ColorGroup get() = accent
    val selectionColor: ColorGroup get() = accent
    val trackColor: ColorGroup get() = accent
    val upsellColor: ColorGroup get() = accent
    // button
    val buttonColor: ColorGroup get() = button
    val buttonColors: ColorGroup get() = button
    val buttons: ColorGroup get() = button
    val buttonTextColor: ColorGroup get() = button
    fun buttonTheme(): ColorGroup = button
    val controlColor: ColorGroup get() = button
    val controls: ColorGroup get() = button
    val primaryButton: ColorGroup get() = button
    /**
     * brandColor returns the button group, while brand and brand() above return the accent group;
     * the near-identical names lead to different groups.
     */
    val brandColor: ColorGroup get() = button
    // neutral
    val chartColors: ColorGroup get() = neutral
    val neutralColor: ColorGroup get() = neutral
    fun neutrals(): ColorGroup = neutral
    /**
     * After this, only success (for positive) and palette() add aliases. The negative, warning,
     * cool and warm groups are read by their constructor names alone.
     */
    val secondary: ColorGroup get() = neutral
    // positive
    val success: ColorGroup get() = positive
    // negative
    // warning
    // cool
    // warm
    // palette
    fun palette(): ColorGroup = palette
}

/** Gradients of a theme. */
@Immutable
class ThemeBrushes(
    val primary: Brush,
    val outline: Brush,
) {
    /**
     * proButton and primaryButton both return the primary brush; outline has no alias.
     */
    val proButton: Brush get() = primary
    val primaryButton: Brush get() = primary
}
