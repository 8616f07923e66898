/*
 * Maps price moves to colours, arrow kinds and arrow drawables according to the current language
 * edition. For Chinese and Japanese a rise is red and a fall is green. For Korean a rise is red
 * and a fall is blue. Every other language shows a rise in green and a fall in red. The language
 * id is read fresh on each call, and arrow colours pass through the private getColorForArrow, so
 * getUpColor, getDownColor and parseChangeDirection pick the same ArrowType for the same language.
 */
package colors

import app.edition2.Language
import app.edition2.LanguageSettings
import app.theme.ArrowColorTokens
import app.theme.ColorTokens
import com.quaterex.investing.R

class PriceChangeColorResolver(
    private val languageManager: LanguageSettings,
) {
    /**
     * The lists are named after the fall colour each group uses; a rise is red for both lists.
     */
    private val greenLanguageIds = listOf(Language.CHINESE.langId, Language.JAPANESE.langId)
    private val blueLanguageIds = listOf(Language.KOREAN.langId)

    fun getUpColor(): Int {
        val langId = languageManager.getLangId()
        // Example: the Korean id is only in blueLanguageIds, so this gives UP_RED, while any id
        // outside both lists gives UP_GREEN.
        return if (langId in greenLanguageIds || langId in blueLanguageIds) {
            getColorForArrow(ArrowType.UP_RED)
        } else {
            getColorForArrow(ArrowType.UP_GREEN)
        }
    }

    fun getDownColor(): Int {
        val langId = languageManager.getLangId()
        return when {
            langId in greenLanguageIds -> getColorForArrow(ArrowType.DOWN_GREEN)
            langId in blueLanguageIds -> getColorForArrow(ArrowType.DOWN_BLUE)
            else -> getColorForArrow(ArrowType.DOWN_RED)
        }
    }

    fun getDownColorTint(): Int {
        val langId = languageManager.getLangId()
        return when {
            langId in greenLanguageIds -> ColorTokens.GREEN_TINT
            langId in blueLanguageIds -> ColorTokens.BLUE_TINT
            else -> ColorTokens.RED_TINT
        }
    }

    /**
     * Tints and background colours use ColorTokens directly rather than the arrow tokens, but they
     * keep the same language split as getUpColor and getDownColor.
     */
    fun getUpColorTint(): Int {
        val langId = languageManager.getLangId()
        return when {
            langId in greenLanguageIds -> ColorTokens.RED_TINT
            langId in blueLanguageIds -> ColorTokens.RED_TINT
            else -> ColorTokens.GREEN_TINT
        }
    }

    fun getDownBackgroundColor(): Int {
        val langId = languageManager.getLangId()
        return when {
            langId in greenLanguageIds -> ColorTokens.GREEN
            langId in blueLanguageIds -> ColorTokens.BLUE
            else -> ColorTokens.RED
        }
    }

    fun getUpBackgroundColor(): Int {
        val langId = languageManager.getLangId()
        return when {
            langId in greenLanguageIds -> ColorTokens.RED
            langId in blueLanguageIds -> ColorTokens.RED
            else -> ColorTokens.GREEN
        }
    }

    fun getNeutralColor(): Int {
        return getColorForArrow(ArrowType.NEUTRAL)
    }

    /**
     * Only exact lowercase names match; "Red", null or any unknown name gives ColorTokens.DEFAULT.
     */
    fun getColorForName(colorName: String?): Int {
        return when (colorName) {
            "red" -> ColorTokens.RED
            "green" -> ColorTokens.GREEN
            "blue" -> ColorTokens.BLUE
            else -> ColorTokens.DEFAULT
        }
    }

    fun getDefaultColor(): Int = ColorTokens.DEFAULT

    /** The same colours as properties, as the mappers read them (JVM names apart from the getters above). */
    val upBackgroundColor: Int @JvmName("upBackgroundColorValue") get() = getUpBackgroundColor()
    val downBackgroundColor: Int @JvmName("downBackgroundColorValue") get() = getDownBackgroundColor()
    val defaultColor: Int @JvmName("defaultColorValue") get() = getDefaultColor()

    /**
     * The arrow kind comes straight from the given value and ignores the language; a value for
     * which fromValue returns null becomes NONE, which getColorForArrow maps to the neutral token.
     */
    fun getArrowColorForValue(value: String?): Int {
        return getColorForArrow(ArrowType.fromValue(value) ?: ArrowType.NONE)
    }

    fun parseChangeDirection(changeDirection: String?): ArrowType {
        // The direction is lowercased so "UP" and "Down" still match; null becomes an empty
        // string, which falls to NEUTRAL like any other unknown direction.
        val direction = changeDirection?.lowercase() ?: ""
        val langId = languageManager.getLangId()
        return when (direction) {
            "up" -> {
                if (langId in greenLanguageIds || langId in blueLanguageIds) {
                    ArrowType.UP_RED
                } else {
                    ArrowType.UP_GREEN
                }
            }
            "down" -> {
                when {
                    langId in greenLanguageIds -> ArrowType.DOWN_GREEN
                    langId in blueLanguageIds -> ArrowType.DOWN_BLUE
                    else -> ArrowType.DOWN_RED
                }
            }
            else -> ArrowType.NEUTRAL
        }
    }

    /**
     * The arrow drawable for an arrow name the server sends ("up_green", "down_red", …); 0, no
     * arrow, for neutral and unknown names.
     */
    fun getArrowResource(arrowName: String?): Int = when (ArrowType.fromValue(arrowName)) {
        ArrowType.UP_RED, ArrowType.UP_GREEN -> R.drawable.ic_arrow_up
        ArrowType.DOWN_RED, ArrowType.DOWN_GREEN, ArrowType.DOWN_BLUE -> R.drawable.ic_arrow_down
        else -> 0
    }

    /**
     * Only the five coloured arrow kinds have their own token; NONE, NEUTRAL and any other kind
     * share ArrowColorTokens.NEUTRAL.
     */
    private fun getColorForArrow(arrowType: ArrowType): Int = when (arrowType) {
        ArrowType.UP_RED -> ArrowColorTokens.UP_RED
        ArrowType.UP_GREEN -> ArrowColorTokens.UP_GREEN
        ArrowType.DOWN_RED -> ArrowColorTokens.DOWN_RED
        ArrowType.DOWN_GREEN -> ArrowColorTokens.DOWN_GREEN
        ArrowType.DOWN_BLUE -> ArrowColorTokens.DOWN_BLUE
        else -> ArrowColorTokens.NEUTRAL
    }
}
