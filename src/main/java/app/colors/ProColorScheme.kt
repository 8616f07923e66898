/*
 * Supplies one fixed set of palettes for the AppColors contract. The init block builds six palette
 * objects once, when the object is first accessed, and each overridden property returns the stored
 * instance on every read. Build order matters: the fair-value gradient reads three entries from
 * the basic palette, so basicColors must be assigned before the ProColor is built. Nothing changes
 * after init, so all callers share these same instances.
 */
package app.colors

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object ProColorScheme : AppColors {
    /**
     * These vals are assigned only in init, and Kotlin requires each to be definitely assigned
     * there exactly once before it is read.
     */
    private val basicColors: BasicColor
    private val dividerColors: DividerColor
    private val proColors: ProColor
    private val iconColors: IconColor
    private val backgroundColors: BackgroundColor
    private val textColors: TextColor

    init {
        // With no start or end given, Brush.linearGradient runs from the top-left to the
        // bottom-right corner of whatever area draws it.
        backgroundColors =
            BackgroundColor(
                floatingMenuBackground = Color.White,
                shadowColor = Color(0xFF222222),
                cardBackground = Color(0xFFEDEDED),
                priceChartCardBackground = Color.White,
                tickscopeCardBg = Color(0xFFEDEDED),
                topCardBackground = Color(0xFFF6F6F6),
                conditionAlertCardBg = Color.White,
                newsCardBackground = Color(0xFFF6F6F6),
                upColorBackground = Color(0xFFF6F6F6),
                redUpBackground = Color(0xFFF1F7FF),
                orderTabBackground = Color(0xFFFCFCFC),
                orderTabBackgroundGradient =
                    Brush.linearGradient(
                        listOf(
                            Color.White,
                            Color(0xFFF8F8F8),
                        ),
                    ),
            )

        // Named arguments such as secondary2 match only the primary TextColor constructor, so the
        // companion invoke with ordinal names is not used here; secondary2, secondary3 and
        // tertiary share one value.
        textColors =
            TextColor(
                primary = Color(0xFF1F1F1F),
                secondary = Color(0xFF7B7B7B),
                secondary2 = Color(0xFF666666),
                secondary3 = Color(0xFF666666),
                tertiary = Color(0xFF666666),
                tertiary2 = Color(0xFF929292),
                tertiary3 = Color(0xFF1F1F1F),
                quaternary = Color.White,
            )

        iconColors =
            IconColor(
                primary = Color(0xFF1F1F1F),
                secondary = Color(0xFF666666),
                tertiary = Color(0xFFA5A5A5),
                tertiaryFill = Color(0xFFA5A5A5),
                fill = Color(0xFFEDEDED),
                up = Color(0xFFD0D0D0),
                upStroke = Color(0xFFA2B3CD),
                down = Color(0xFFE66C45),
            )

        dividerColors =
            DividerColor(
                divider = Color(0xFFE9E9E9),
                dividerMarket = Color(0xFFD7D7D7),
                bodyDivider = Color(0xFFE9E9E9),
                strokeDivider = Color(0xFFE9E9E9),
                progressBar = Color(0xFFF9F9F9),
            )

        // Arguments are positional, so each of the 27 values lands in the parameter at the same
        // place in BasicColor's constructor; inserting or reordering one shifts every later role.
        basicColors =
            BasicColor(
                Color(0xFF006EDB),
                Color(0xFF929292),
                Color(0xFFA5A5A5),
                Color(0xFFD0D0D0),
                Color(0x1A949495),
                Color(0xFFEA3323),
                Color(0xFFE7544D),
                Color(0xFFF74545),
                Color(0xFFC1392B),
                Color(0xFF119907),
                Color(0xFF119907),
                Color(0xFF3FCA33),
                Color(0x1A6AC64C),
                Color(0x33000000),
                Color(0x99000000),
                Color(0x05000000),
                Color(0x1A000000),
                Color(0x0F000000),
                Color(0xFFFFA500),
                Color(0xFFFF6B00),
                Color(0xFFF2BB05),
                Color(0xFF000000),
                Color(0xFFFFFFFF),
                Color(0xFFFFFFFF),
                Color(0x1A000000),
                Color(0x0F000000),
                Color(0xFF000000),
            )

        // Assigned last because fairValueGradient reads basicColors, and Kotlin rejects reading a
        // val in init before its assignment. With three colors and no stops given, the gradient
        // places them evenly at 0, 0.5 and 1.
        proColors =
            ProColor(
                gradient =
                    Brush.linearGradient(
                        colors =
                            listOf(
                                Color(0xFFFF6B00),
                                Color(0xFFFFA500),
                            ),
                    ),
                fairValueGradient =
                    Brush.linearGradient(
                        colors = listOf(
                            basicColors.greenBright,
                            basicColors.orange,
                            basicColors.redDown
                        ),
                    ),
                cardsYellow = Color(0xFFEEC638),
                cardsGreen = Color(0xFF3FCA33),
                cardsGreenDr = Color(0xFF119907),
                cardsBlue = Color(0xFF0A84FF),
                cardsTurquoise = Color(0xFF29C297),
                peerRed10Percent = Color(0x1AE7544D),
                locked70Percent = Color(0xB3F6F6F6),
            )
    }

    /**
     * Each getter returns the instance stored in init, so repeated reads yield the identical
     * object.
     */
    override val basicColor: BasicColor
        get() = basicColors
    override val dividerColor: DividerColor
        get() = dividerColors
    /**
     * The ProColor palette is exposed under the name buttonColor, so reading buttonColor gives
     * both gradients and all the card colors.
     */
    override val buttonColor: ProColor
        get() = proColors
    override val iconColor: IconColor
        get() = iconColors
    override val backgroundColor: BackgroundColor
        get() = backgroundColors
    override val textColor: TextColor
        get() = textColors
}
