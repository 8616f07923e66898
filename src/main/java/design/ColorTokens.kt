package design

import com.quaterex.investing.R

/** Colour resources of the pull-to-refresh spinner. */
object ColorTokens {
    val progressBackground: Int = R.color.background_color
    val progressColor: Int = R.color.app_accent
}
