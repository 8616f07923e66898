/*
 * Holds the app's two fixed ThemeColors sets and the functions that map Material or Material 3
 * colors to one of them. Each set is built with a SharedRoles as the receiver of with, so each
 * group call inside ThemeColors adds the theme's shared roles to that ColorGroup. The choice comes
 * only from Colors.isLight in resolveTheme(Colors). Every other function, property and object
 * member here forwards to it, returns its own argument, or returns a fixed set. The Material 3
 * forms ignore their argument and read MaterialTheme.colors, so they work only in composition.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ColorScheme as Material3Colors

/**
 * The roles that every group of one theme shares; a group adds its own four steps, and its own high-emphasis text,
 * button fill and colour on its primary where they differ from its primary, the accent and the colour on the accent.
 */
private class SharedRoles(
    val accent: Color,
    val onAccent: Color,
    val positive: Color,
    val negative: Color,
    val warning: Color,
    val disabled: Color,
    val surface: Color,
    val border: Color,
) {
    /**
     * The values go to ColorGroup by position, so the order here decides which parameter gets each
     * colour. By default high is the group's primary, buttonFill the accent and onPrimary the
     * onAccent. In the light theme, the background group therefore gets high White, buttonFill
     * 0xFF006EDB and onPrimary White.
     */
    fun group(
        primary: Color, secondary: Color, tertiary: Color, quaternary: Color,
        high: Color = primary, buttonFill: Color = accent, onPrimary: Color = onAccent,
    ) = ColorGroup(
        primary, secondary, tertiary, quaternary, high, buttonFill, onPrimary,
        accent, onAccent, positive, negative, warning, disabled, surface, border,
    )
}

/** Light theme: dark text on white, with the light scheme's values (app.colors.ProColorScheme). */
val LightThemeColors: ThemeColors = with(
    SharedRoles(
        accent = Color(0xFF006EDB),
        onAccent = Color.White,
        positive = Color(0xFF119907),
        negative = Color(0xFFE7544D),
        warning = Color(0xFFFFA500),
        disabled = Color(0xFFA5A5A5),
        surface = Color.White,
        border = Color(0xFFE9E9E9),
    )
) {
    // Only text overrides buttonFill and onPrimary, setting both to the surface (white here). Only
    // accent and button set high to onAccent, and button also sets its own fill. Every other group
    // keeps the defaults from group.
    ThemeColors(
        isLight = true,
        text = group(Color(0xFF1F1F1F), Color(0xFF7B7B7B), Color(0xFF929292), Color(0xFFD0D0D0),
            buttonFill = surface, onPrimary = surface),
        background = group(Color.White, Color(0xFFF6F6F6), Color(0xFFEDEDED), Color(0xFFFCFCFC)),
        icon = group(Color(0xFF1F1F1F), Color(0xFF666666), Color(0xFFA5A5A5), Color(0xFFD0D0D0)),
        divider = group(Color(0xFFE9E9E9), Color(0xFFD7D7D7), Color(0xFFF1F1F1), Color(0xFFF9F9F9)),
        accent = group(Color(0xFF006EDB), Color(0xFF0A84FF), Color(0xFF7FB6ED), Color(0x1A006EDB), high = onAccent),
        button = group(Color(0xFF006EDB), Color(0xFFEDEDED), Color(0xFF1F1F1F), Color(0xFFD0D0D0),
            high = onAccent, buttonFill = Color(0xFFEDEDED)),
        neutral = group(Color(0xFF666666), Color(0xFF929292), Color(0xFFA5A5A5), Color(0xFFEDEDED)),
        positive = group(Color(0xFF119907), Color(0xFF3FCA33), Color(0xFF86DA6B), Color(0x1A119907)),
        negative = group(Color(0xFFE7544D), Color(0xFFF74545), Color(0xFFC1392B), Color(0x1AE7544D)),
        warning = group(Color(0xFFFFA500), Color(0xFFF2BB05), Color(0xFFFF6B00), Color(0x1AFFA500)),
        cool = group(Color(0xFF006EDB), Color(0xFF0A84FF), Color(0xFF29C297), Color(0xFF42E7B8)),
        warm = group(Color(0xFFFF6B00), Color(0xFFFFA500), Color(0xFFF2BB05), Color(0xFFEEC638)),
        palette = group(Color(0xFF006EDB), Color(0xFF7B7B7B), Color(0xFF929292), Color(0xFFD0D0D0)),
        brushes = ThemeBrushes(
            primary = Brush.linearGradient(listOf(Color(0xFFFF6B00), Color(0xFFFFA500))),
            outline = Brush.linearGradient(listOf(Color(0xFF006EDB), Color(0xFF29C297))),
        ),
    )
}

/** Dark theme: light text on dark blue-grey, with the dark scheme's values (app.colors.DefaultColors). */
val DarkThemeColors: ThemeColors = with(
    SharedRoles(
        accent = Color(0xFF0A84FF),
        onAccent = Color.White,
        positive = Color(0xFF6AC64C),
        negative = Color(0xFFE7544D),
        warning = Color(0xFFFFA500),
        disabled = Color(0xFF61666B),
        surface = Color(0xFF1F272D),
        border = Color(0xFF2F363C),
    )
) {
    // Same layout as the light theme, so the same roles get the same overrides. Here the text
    // group's buttonFill and onPrimary become the dark surface 0xFF1F272D.
    ThemeColors(
        isLight = false,
        text = group(Color.White, Color(0xFF798086), Color(0xFFA1A6AA), Color(0xFF394046),
            buttonFill = surface, onPrimary = surface),
        background = group(Color(0xFF1F272D), Color(0xFF2B343B), Color(0xFF0C1115), Color(0xFF161D22)),
        icon = group(Color(0xFF798086), Color(0xFF61666B), Color(0xFFA1A6AA), Color(0xFF394046)),
        divider = group(Color(0xFF2F363C), Color(0xFF394046), Color(0xFF1F272D), Color(0xFF191F24)),
        accent = group(Color(0xFF0A84FF), Color(0xFF42A0FF), Color(0xFF2F6FB0), Color(0x1A0A84FF), high = onAccent),
        button = group(Color(0xFF0A84FF), Color(0xFF2B343B), Color.White, Color(0xFF394046),
            high = onAccent, buttonFill = Color(0xFF2B343B)),
        neutral = group(Color(0xFFA1A6AA), Color(0xFF798086), Color(0xFF61666B), Color(0xFF2B343B)),
        positive = group(Color(0xFF6AC64C), Color(0xFF3FCA33), Color(0xFF119907), Color(0x1A6AC64C)),
        negative = group(Color(0xFFE7544D), Color(0xFFF74545), Color(0xFFC1392B), Color(0x1AE7544D)),
        warning = group(Color(0xFFFFA500), Color(0xFFF2BB05), Color(0xFFFF6B00), Color(0x1AFFA500)),
        cool = group(Color(0xFF0A84FF), Color(0xFF42A0FF), Color(0xFF42E7B8), Color(0xFF29C297)),
        warm = group(Color(0xFFFF6B00), Color(0xFFFFA500), Color(0xFFF2BB05), Color(0xFFF4E87D)),
        palette = group(Color(0xFF0A84FF), Color(0xFF798086), Color(0xFFA1A6AA), Color(0xFF394046)),
        brushes = ThemeBrushes(
            primary = Brush.linearGradient(listOf(Color(0xFFFF6B00), Color(0xFFFFA500))),
            outline = Brush.linearGradient(listOf(Color(0xFF0A84FF), Color(0xFF42E7B8))),
        ),
    )
}

/** The theme colors that go with Material colors: light ones give the light theme. */
fun resolveTheme(theme: Colors): ThemeColors = if (theme.isLight) LightThemeColors else DarkThemeColors

/**
 * Material 3 colors: the app's themes set only the Material colors (the Material 3 ones stay the light defaults), so
 * the Material colors in use decide.
 */
@Composable @ReadOnlyComposable
fun resolveTheme(@Suppress("UNUSED_PARAMETER") theme: Material3Colors): ThemeColors = resolveTheme(MaterialTheme.colors)

/**
 * Returns its argument, so code that already holds ThemeColors can call the same name.
 */
fun resolveTheme(theme: ThemeColors): ThemeColors = theme

/** The theme colors of the Material colors in use. */
@Composable
@ReadOnlyComposable
fun resolveTheme(): ThemeColors = resolveTheme(MaterialTheme.colors)

/**
 * Both this extension and the top-level resolveTheme(Colors) would compile to a static
 * resolveTheme taking Colors. The JvmName keeps the two JVM signatures apart.
 */
@JvmName("resolveThemeOf")
fun Colors.resolveTheme(): ThemeColors = resolveTheme(this)

/**
 * For the same reason, this is renamed away from the top-level Material 3 overload. It calls that
 * composable overload, which reads MaterialTheme.colors rather than this scheme.
 */
@JvmName("resolveThemeOf")
@Composable @ReadOnlyComposable fun Material3Colors.resolveTheme(): ThemeColors = resolveTheme(this)

/**
 * The getter runs on every read, but it only picks one of the two fixed sets.
 */
val Colors.appColors: ThemeColors get() = resolveTheme(this)

/**
 * The getter is composable because it forwards to the Material 3 overload, which reads
 * MaterialTheme.colors.
 */
val Material3Colors.appColors: ThemeColors @Composable @ReadOnlyComposable get() = resolveTheme(this)

val Colors.appPalette: ThemeColors get() = resolveTheme(this)

val Material3Colors.appPalette: ThemeColors @Composable @ReadOnlyComposable get() = resolveTheme(this)

fun Colors.theme(): ThemeColors = resolveTheme(this)

/** The theme colors of Material colors, under the names the screens call. */
object AppPalettes {
    // The package prefix is needed: inside the object, an unqualified resolveTheme would resolve
    // to this member and call itself.
    fun resolveTheme(theme: Colors): ThemeColors = app.theme.resolveTheme(theme)

    @Composable @ReadOnlyComposable fun resolveTheme(theme: Material3Colors): ThemeColors = app.theme.resolveTheme(theme)

    fun resolveTheme(theme: ThemeColors): ThemeColors = theme

    fun get(theme: Colors): ThemeColors = app.theme.resolveTheme(theme)
}

/**
 * Forwards like AppPalettes, under a different parameter name, with the same qualified calls to
 * avoid self-calls.
 */
object ThemePalettes {
    fun resolveTheme(appTheme: Colors): ThemeColors = app.theme.resolveTheme(appTheme)

    @Composable @ReadOnlyComposable fun resolveTheme(appTheme: Material3Colors): ThemeColors = app.theme.resolveTheme(appTheme)

    fun resolveTheme(appTheme: ThemeColors): ThemeColors = appTheme
}

/**
 * Forwards to the package functions, plus one member that returns the light set whatever it is
 * given.
 */
object QuaviRoPalettes {
    fun resolveTheme(theme: Colors): ThemeColors = app.theme.resolveTheme(theme)

    @Composable @ReadOnlyComposable fun resolveTheme(theme: Material3Colors): ThemeColors = app.theme.resolveTheme(theme)

    fun resolveTheme(theme: ThemeColors): ThemeColors = theme

    /** The light theme, whatever the colors given. */
    @Suppress("UNUSED_PARAMETER")
    fun getLightPalette(theme: Colors): ThemeColors = LightThemeColors
}

/**
 * This and the following Colors extensions and properties are further names for
 * resolveTheme(this), so each gives the set chosen by isLight.
 */
fun Colors.resolve(): ThemeColors = resolveTheme(this)

fun Colors.appColors(): ThemeColors = resolveTheme(this)

val Colors.appTheme: ThemeColors get() = resolveTheme(this)

val Colors.appPalettes: ThemeColors get() = resolveTheme(this)

val Material3Colors.appPalettes: ThemeColors @Composable @ReadOnlyComposable get() = resolveTheme(this)

/**
 * The top-level appColors(Colors) and the extension Colors.appColors() would share one JVM
 * signature, so this one gets another JVM name.
 */
@JvmName("appColorsOf")
fun appColors(theme: Colors): ThemeColors = resolveTheme(theme)

/**
 * The same clash exists with the extension Colors.appPalette(), so this one is renamed too.
 */
@JvmName("appPaletteOf")
fun appPalette(theme: Colors): ThemeColors = resolveTheme(theme)

fun Colors.appPalette(): ThemeColors = resolveTheme(this)

fun Colors.appTheme(): ThemeColors = resolveTheme(this)

fun Colors.palette(): ThemeColors = resolveTheme(this)

fun Colors.themeColors(): ThemeColors = resolveTheme(this)

/**
 * The property compiles to a getter taking Colors, so it does not clash with the theme() function
 * above.
 */
val Colors.theme: ThemeColors get() = resolveTheme(this)

val Colors.v2Colors: ThemeColors get() = resolveTheme(this)

@Composable @ReadOnlyComposable fun Material3Colors.appColors(): ThemeColors = resolveTheme(this)

@Composable @ReadOnlyComposable fun Material3Colors.currentTheme(): ThemeColors = resolveTheme(this)

val Material3Colors.appThemeColors: ThemeColors @Composable @ReadOnlyComposable get() = resolveTheme(this)

/**
 * Another forwarding name: the set depends only on theme.isLight.
 */
fun resource(theme: Colors): ThemeColors = resolveTheme(theme)

/** The dark theme colors, whatever the colors given. */
@Suppress("UnusedReceiverParameter")
fun Colors.getDarkPalette(): ThemeColors = DarkThemeColors
