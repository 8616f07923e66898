package app.ui.fonts

import com.quaterex.investing.R

/** Font resources of the four text styles of app.ui.compose3.TextStyles (bold, light, medium, regular). */
object FontSizes {
    val firstStyleFont: Int = R.font.roboto_bold
    val secondStyleFont: Int = R.font.roboto_light
    val thirdStyleFont: Int = R.font.roboto_medium
    val fourthStyleFont: Int = R.font.roboto_regular
}
