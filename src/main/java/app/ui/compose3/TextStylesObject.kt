package app.ui.compose3

import androidx.compose.ui.text.font.FontFamily

/** The four font families of TextStyles.kt under the names the callers read. */
object TextStyles {
    val firstStyle: FontFamily get() = getFirstStyle()
    val secondStyle: FontFamily get() = getSecondStyle()
    val thirdStyle: FontFamily get() = getThirdStyle()
    val fourthStyle: FontFamily get() = getFourthStyle()
}
