package app.colors

import androidx.compose.ui.graphics.Color

/**
 * Text color roles; each theme supplies all eight, under these names or (DefaultColors) under the
 * eight of the companion's invoke.
 */
data class TextColor(
    val primary: Color,
    val secondary: Color,
    val secondary2: Color,
    val secondary3: Color,
    val tertiary: Color,
    val tertiary2: Color,
    val tertiary3: Color,
    val quaternary: Color,
) {
    val value: Color get() = primary

    companion object {
        /** The eight roles under their ordinal names, as the dark scheme gives them. */
        operator fun invoke(
            primary: Color,
            secondary: Color,
            tertiary: Color,
            quaternary: Color,
            quinary: Color,
            senary: Color,
            septenary: Color,
            octonary: Color,
        ) = TextColor(
            primary = primary,
            secondary = secondary,
            secondary2 = septenary,
            secondary3 = quinary,
            tertiary = tertiary,
            tertiary2 = senary,
            tertiary3 = octonary,
            quaternary = quaternary,
        )
    }
}
