/*
 * Draws text in the theme's toast text colour and toast style, inset by the same horizontal
 * padding that mediumText uses and pushed down by descriptionTopPadding, so it sits a small gap
 * below the text above it.
 */
package app.screener.filter

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography

@Composable
internal fun toastMessage(text: String) {
    Text(
        text = text,

        color = ThemePalettes.resolveTheme(MaterialTheme.colors).toastColors.text,

        style = AppTypography.BodyToastMess.textStyle,

        modifier = Modifier
            .padding(
                start = currentSpacing().screenHorizontalPadding,
                end = currentSpacing().screenHorizontalPadding,
                top = currentSpacing().descriptionTopPadding,
            ),
    )
}
