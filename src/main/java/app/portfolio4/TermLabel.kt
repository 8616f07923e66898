/*
 * Renders a full-width, tappable row that centres an add icon beside a localized label, both
 * tinted with the brand emphasis colour. Tapping anywhere on the row sends AddPortfolioClicked to
 * the caller's onAction handler.
 */
package app.portfolio4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.resources.Drawables
import app.portfolio5.PortfolioEvent2 as PortfolioEvent
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun TermLabel(termProvider: TermResolver,
              onAction: (PortfolioEvent) -> Unit) {
    // clickable comes before fillMaxWidth and padding, so the touch target spans the whole width
    // and includes the 15dp vertical padding, not only the icon and text.
    Row(modifier = Modifier.clickable { onAction(PortfolioEvent.AddPortfolioClicked) }
        .fillMaxWidth()
        .padding(vertical = 15.dp), horizontalArrangement = Arrangement.Center) {

        Icon(imageVector        = ImageVector.vectorResource(id = Drawables.add),
            contentDescription = null,
            tint               = MaterialTheme.colors.appColors.brand.emphasis)

        // The label is looked up through the passed-in resolver during composition rather than
        // held as a literal.
        Text(text     = termProvider.resolve(
                        PortfolioStrings.newPortfolioButton),
            modifier = Modifier.padding(start = 5.dp),
            color    = MaterialTheme.colors.appColors.brand.emphasis,
            style    = AppTypography.B13Med.style)
    }
}
