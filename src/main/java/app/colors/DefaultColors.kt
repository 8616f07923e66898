/*
 * Supplies one fixed theme as a singleton AppColors, built from hard-coded color literals the
 * first time the object is accessed. The property initializers run top to bottom. buttonColor
 * reads basicColor's greenBright, orange and redDown, so basicColor must stay declared above it,
 * or those reads would hit an uninitialized field. The other sets repeat literals instead of
 * referencing basicColor, so changing a basic color does not update them.
 */
package app.colors

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.collections.listOf

object DefaultColors : AppColors {
    /**
     * Each literal is a 32-bit ARGB value whose top byte is alpha, so values starting 0xFF are
     * opaque and smaller top bytes give translucent colors.
     */
    override val basicColor: BasicColor = BasicColor(
        blueBright = Color(0xFF0A84FF),
        gray1 = Color(0xFF798086),
        gray2 = Color(0xFFA1A6AA),
        gray3 = Color(0xFF394046),
        gray10Percent = Color(0x1A949495),
        premium = Color(0xFFEA3323),
        redDown = Color(0xFFE7544D),
        redBright = Color(0xFFF74545),
        red2 = Color(0xFFC1392B),
        greenUp = Color(0xFF6AC64C),
        green2 = Color(0xFF119907),
        greenBright = Color(0xFF3FCA33),
        green10Percent = Color(0x1A6AC64C),
        black20Percent = Color(0x33000000),
        black60Percent = Color(0x99000000),
        blackWhite2Percent = Color(0x05FFFFFF),
        blackWhite10Percent = Color(0x1AFFFFFF),
        blackWhite6Percent = Color(0x0FFFFFFF),
        orange = Color(0xFFFFA500),
        redOrange = Color(0xFFFF6B00),
        orangeYellow = Color(0xFFF2BB05),
        black = Color(0xFF000000),
        white = Color(0xFFFFFFFF),
        blackAndWhite = Color(0xFF000000),
        whiteAndBlack10Percent = Color(0x1AFFFFFF),
        whiteAndBlack6Percent = Color(0x0FFFFFFF),
        whiteAndBlack = Color(0xFFFFFFFF)
    )

    /**
     * These are the constructor's own parameter names, so this call builds the value directly. The
     * companion invoke, by contrast, would fill proTable from progressBar.
     */
    override val dividerColor: DividerColor = DividerColor(
        primary = Color(0xFF2F363C),
        secondary = Color(0xFF394046),
        tertiary = Color(0xFF1F272D),
        quaternary = Color(0xFF191F24),
        proTable = Color(0xFF1B2226)
    )

    /**
     * The arguments are passed by position, so reordering them changes which role each brush or
     * color fills. The second brush follows basicColor, while the first repeats literals.
     */
    override val buttonColor: ProColor = ProColor(
        Brush.linearGradient(
            listOf(
                Color(0xFFFF6B00),
                Color(0xFFFFA500)
            )
        ),
        Brush.linearGradient(
            listOf(
                basicColor.greenBright,
                basicColor.orange,
                basicColor.redDown
            )
        ),
        Color(0xFFF4E87D),
        Color(0xFF86DA6B),
        Color(0xFF51A735),
        Color(0xFF0A84FF),
        Color(0xFF42E7B8),
        Color(0x1AE7544D),
        Color(0xB3161D22)
    )

    /**
     * The names match the constructor, so secondary2 and secondary3 are set directly here, whereas
     * the companion invoke would take them from up and down.
     */
    override val iconColor: IconColor = IconColor(
        primary = Color(0xFF798086),
        secondary = Color(0xFF61666B),
        secondary2 = Color(0xFF61666B),
        secondary3 = Color(0xFFFFA500),
        tertiary = Color(0xFF1D1F20),
        tertiary2 = Color(0xFF61666B),
        quaternary = Color(0xFFA1A6AA),
        quaternary2 = Color(0xFFFFA500)
    )

    /**
     * primary and quaternary share Color.White, and quinary and senary share one gray, so editing
     * one of these does not change its twin.
     */
    override val textColor: TextColor = TextColor(
        primary = Color.White,
        secondary = Color(0xFF798086),
        tertiary = Color(0xFF394046),
        quaternary = Color.White,
        quinary = Color(0xFFBCC0C2),
        senary = Color(0xFFBCC0C2),
        septenary = Color(0xFFA1A6AA),
        octonary = Color(0xFF1D1F20)
    )

    /**
     * The type is inferred rather than declared. The gradient uses linearGradient's default start
     * and end, so it runs from the top-left to the bottom-right of the drawn area.
     */
    override val backgroundColor = BackgroundColor(
        primary = Color(0xFF1F272D),
        secondary = Color(0xFF2B343B),
        secondary2 = Color(0xFF2B343B),
        secondary3 = Color(0xFF2B343B),
        tertiary = Color(0xFF0C1115),
        tertiary2 = Color(0xFF0C1115),
        tertiary3 = Color(0xFF0C1115),
        quaternary = Color(0xFF161D22),
        quaternary2 = Color.Black,
        quaternary3 = Color(0xFF212A3A),
        quaternary4 = Color(0xFF232B31),
        gradient = Brush.linearGradient(
            listOf(
                Color(0xFF0D1016),
                Color(0xFF232B31)
            )
        )

    )
}
