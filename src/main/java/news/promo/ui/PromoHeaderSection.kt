/*
 * Draws the top of a promo screen inside a Column: a centered row holding a logo, the app name and
 * a checkmark, then a centered title looked up through getTerm. PromoHeader is an extension on
 * ColumnScope because align(Alignment.CenterHorizontally) exists only in a Column's scope, so it
 * can only be called from inside a Column. One theme palette is resolved up front and supplies the
 * logo tint and the color of both texts.
 */
package news.promo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import resources.IconResources

/**
 * Reusable component for displaying PRO promo header
 */
@Composable
fun ColumnScope.PromoHeader(
    getTerm: (String) -> String
) {
    // Resolved once per composition so the logo tint, the name and the title all use the same
    // palette.
    val currentTheme = ThemePalettes.resolveTheme(MaterialTheme.colors)

    // Header with logo and checkmark
    Row(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(bottom = 8.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // With Alignment.Bottom on the row, this 12dp logo shares the bottom edge of the name text
        // instead of being centered on it; it is tinted with the text color so it follows the
        // theme.
        Image(
            painter = painterResource(id = IconResources.logo),
            contentDescription = null,
            modifier = Modifier
                .padding(all = 4.dp)
                .size(12.dp),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(currentTheme.textColor.color)
        )
        // Unlike the title below, this name is a fixed string and does not pass through getTerm.
        Text(
            text = "AcmeInsight",
            color = currentTheme.textColor.color,
            style = AppTypography.H17Med.secondStyle(),
            textAlign = TextAlign.Center,
        )
        // This icon gets no color filter, so it keeps its own colors in every theme; the 4dp
        // bottom padding lifts it 4dp above the row's bottom edge, and the 4dp start padding
        // separates it from the name.
        Image(
            painter = painterResource(id = IconResources.checkmark),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    PaddingValues(
                        start = 4.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 4.dp
                    )
                )
                .size(11.dp),
            contentScale = ContentScale.Inside
        )
    }

    // Bottom padding of 8dp matches the header row's and spaces the title from whatever the Column
    // places next.
    Text(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(bottom = 8.dp),
        text = getTerm("bribevo_first_to_know_checkout_title"),
        color = currentTheme.textColor.color,
        style = AppTypography.B15Med.secondStyle(),
        textAlign = TextAlign.Center
    )
}
