/*
 * Builds four single-font FontFamily values at normal weight from resource IDs held in FontSizes
 * and exposes each through a getter.
 */
package app.ui.compose3

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.ui.fonts.FontSizes

/**
 * Created once when the file's properties initialize, so every call to a getter returns the same
 * FontFamily instance rather than building a new one.
 */
private val firstStyle = FontFamily(
    Font(
        resId = FontSizes.firstStyleFont,
        weight = FontWeight.Normal,
    )
)
private val secondStyle = FontFamily(
    Font(
        resId = FontSizes.secondStyleFont,
        weight = FontWeight.Normal,
    )
)
private val thirdStyle = FontFamily(
    Font(
        resId = FontSizes.thirdStyleFont,
        weight = FontWeight.Normal,
    )
)
private val fourthStyle = FontFamily(
    Font(
        resId = FontSizes.fourthStyleFont,
        weight = FontWeight.Normal
    )
)

fun getFirstStyle(): FontFamily = firstStyle
fun getSecondStyle(): FontFamily = secondStyle
fun getThirdStyle(): FontFamily = thirdStyle
fun getFourthStyle(): FontFamily = fourthStyle
