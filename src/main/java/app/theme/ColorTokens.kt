/*
 * Names the Int colour ids that price, text, highlight and snackbar code reads. Several come in a
 * default form and in CJK or Korean forms; callers choose among them, since nothing here does.
 */
package app.theme

import com.quaterex.investing.R

/** Colours of price changes and of language-dependent text (colour resources). */
object ColorTokens {
    val RED: Int = R.color.price_red
    val GREEN: Int = R.color.price_green
    val BLUE: Int = R.color.price_blue
    val DEFAULT: Int = R.color.price_default
    val RED_TINT: Int = R.color.price_red_tint
    val GREEN_TINT: Int = R.color.price_green_tint
    val BLUE_TINT: Int = R.color.price_blue_tint
    val ACCENT: Int = R.color.accent
    val PRIMARY_TEXT: Int = R.color.primary_text
    val SECONDARY_TEXT: Int = R.color.secondary_text
    val SECONDARY_TEXT_CJK: Int = R.color.secondary_text_cjk
    val DEFAULT_TEXT: Int = R.color.default_text
    val HIGHLIGHT_CJK: Int = R.color.highlight_cjk
    val highlight: Int = R.color.highlight
    val snackbarBackground: Int = R.color.design_snackbar_background_color
    /**
     * actionTextColor and messageTextColor point to the same ids as ACCENT and PRIMARY_TEXT, so a
     * change to those colours reaches both names.
     */
    val actionTextColor: Int = R.color.accent
    val messageTextColor: Int = R.color.primary_text
    val HIGHLIGHT_KOREAN: Int = R.color.highlight_korean
    val SPECIAL_CJK: Int = R.color.special_cjk
    val SPECIAL_KOREAN: Int = R.color.special_korean
}
