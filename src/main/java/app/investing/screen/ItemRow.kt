/*
 * Draws one portfolio row: an icon, a single-line title and a radio button marked when the
 * portfolio is the default. Tapping the radio button sends SetDefaultPortfolio with the row's
 * portfolioId. The row holds no state, so the selection changes only when the caller passes an
 * updated model.
 */
package app.investing.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.ui.compose3.AppTypography
import portfolio5.PortfolioAction
import portfolio5.PortfolioItemModel

@androidx.compose.runtime.Composable
fun drawItemRow(item: PortfolioItemModel, onAction: (PortfolioAction) -> Unit) {
    androidx.compose.foundation.layout.Row(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // skip it.
        Icon(
            painter = painterResource(item.icon),
            contentDescription = null,
            tint = appPalette(MaterialTheme.colors).iconColors.primary,
        )
        Spacer(modifier = androidx.compose.ui.Modifier.width(10.dp))
        // weight(1f) gives the title all width left after the icon, spacer and radio button. A
        // long title is cut to one line with an ellipsis rather than pushing the radio button off
        // the row.
        androidx.compose.material.Text(
            text = item.title,
            modifier = androidx.compose.ui.Modifier.weight(1f),
            color = appPalette(MaterialTheme.colors).textColor.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.B16Med.textStyle,
        )
        // The unselected ring uses the same palette color as the icon tint.
        RadioButton(
            selected = item.isDefault,
            onClick = { dispatchItemClick(onAction, item) },
            colors = RadioButtonDefaults.colors(
                selectedColor = appPalette(MaterialTheme.colors).mainColors.selected,
                unselectedColor = appPalette(MaterialTheme.colors).iconColors.primary,
            ),
        )
    }
}

private fun dispatchItemClick(onAction: (PortfolioAction) -> Unit, item: PortfolioItemModel) {
    onAction(PortfolioAction.SetDefaultPortfolio(item.portfolioId))
}
