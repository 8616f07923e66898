package app.ui.compose3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The app's text styles. An entry's name gives its role, size and weight: H heading, B body,
 * C caption, Btn button; the number is the font size in sp; Reg, Med and Bold the weight; an
 * L suffix the line height in sp (H20MedL28: 20 sp medium on a 28 sp line).
 * Screens read the same TextStyle through several accessors (style, textStyle, toTextStyle(), ...).
 */
enum class AppTypography(
    val fontSize: TextUnit,
    val fontWeight: FontWeight,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    H24Bold(24.sp, FontWeight.Bold),
    H24Med(24.sp, FontWeight.Medium),
    H22Bold(22.sp, FontWeight.Bold),
    H20BoldL28(20.sp, FontWeight.Bold, 28.sp),
    H20MedL28(20.sp, FontWeight.Medium, 28.sp),
    H19Med(19.sp, FontWeight.Medium),
    H19Reg(19.sp, FontWeight.Normal),
    H18Bold(18.sp, FontWeight.Bold),
    H18Med(18.sp, FontWeight.Medium),
    H18Reg(18.sp, FontWeight.Normal),
    H17Bold(17.sp, FontWeight.Bold),
    H17Med(17.sp, FontWeight.Medium),
    H17Reg(17.sp, FontWeight.Normal),
    H16Bold(16.sp, FontWeight.Bold),
    H16RegL24(16.sp, FontWeight.Normal, 24.sp),
    B16Bold(16.sp, FontWeight.Bold),
    B16Med(16.sp, FontWeight.Medium),
    B16Reg(16.sp, FontWeight.Normal),
    B15Bold(15.sp, FontWeight.Bold),
    B15Med(15.sp, FontWeight.Medium),
    B15Reg(15.sp, FontWeight.Normal),
    B14Bold(14.sp, FontWeight.Bold),
    B14Med(14.sp, FontWeight.Medium),
    B14Reg(14.sp, FontWeight.Normal),
    B13Med(13.sp, FontWeight.Medium),
    B13Reg(13.sp, FontWeight.Normal),
    BodyToastMess(14.sp, FontWeight.Normal, 20.sp),
    Btn14Reg(14.sp, FontWeight.Normal),
    Btn13Med(13.sp, FontWeight.Medium),
    Btn13Reg(13.sp, FontWeight.Normal),
    Btn12Med(12.sp, FontWeight.Medium),
    Btn12Reg(12.sp, FontWeight.Normal),
    C12Bold(12.sp, FontWeight.Bold),
    C12Med(12.sp, FontWeight.Medium),
    C12Reg(12.sp, FontWeight.Normal),
    C11Med(11.sp, FontWeight.Medium),
    C11Reg(11.sp, FontWeight.Normal),
    C10BoldL10(10.sp, FontWeight.Bold, 10.sp),
    C10Med(10.sp, FontWeight.Medium),
    C10Reg(10.sp, FontWeight.Normal),
    C9Reg(9.sp, FontWeight.Normal),
    ;

    val style: TextStyle = TextStyle(
        fontFamily = FontFamily.Default,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
    )

    val textStyle: TextStyle
        get() = style

    val value: TextStyle
        get() = style

    fun style(): TextStyle = style

    fun textStyle(): TextStyle = style

    fun toTextStyle(): TextStyle = style

    fun get(): TextStyle = style

    fun value(): TextStyle = style

    operator fun invoke(): TextStyle = style

    @JvmName("styleOf")
    fun getStyle(): TextStyle = style

    /** The same size and weight in the second (title) font family. */
    fun secondStyle(): TextStyle = style.copy(fontFamily = FontFamily.Serif)

    /** For counting timers: figures of equal width, so the text does not jump as digits change. */
    fun timerAdjustStyle(): TextStyle = style.copy(fontFeatureSettings = "tnum")
}
