package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import app.ui.compose3.AppTypography

/**
 * The current AppTheme as the key statistics screens read it: its colors, its text styles by role
 * and the Material shapes.
 */
object CurrentTheme {
    val appColors: ThemeColors
        @Composable @ReadOnlyComposable get() = AppTheme.current

    val appTextStyles: AppTextStyles = AppTextStyles

    val appShapes: Shapes
        @Composable @ReadOnlyComposable get() = MaterialTheme.shapes

    /** Text styles by role: a title, values, secondary texts and action texts. */
    object AppTextStyles {
        val titleH2: TextStyle get() = AppTypography.H20BoldL28.style
        val textPrimaryValue: TextStyle get() = AppTypography.B14Med.style
        val textSecondaryText1Themed: TextStyle get() = AppTypography.B14Reg.style
        val textSecondaryText2InsetNormal: TextStyle get() = AppTypography.C12Reg.style
        val textInfoActionText4: TextStyle get() = AppTypography.Btn13Med.style
    }
}
