/*
 * Draws the full-width continue button: a highlight-coloured box with 4dp rounded corners and the
 * continueButton text centred inside, which calls onPurchase when tapped.
 */
package app.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paywall3.PlanTexts
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple

@Composable
fun PurchaseButton(texts: PlanTexts, onPurchase: () -> Unit) {
    // The click handler comes before the padding, so the 8dp top margin is also tappable. The
    // background comes after the padding, so that margin stays unpainted.
    Box(
        modifier = Modifier
            .clickableNoRipple(onPurchase)
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colors.appPalette.highlight.emphasis, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The button's height comes from the text plus 13dp above and below it.
        Text(
            text = texts.continueButton,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 13.dp),
            color = MaterialTheme.colors.appPalette.accent.secondary,
            style = AppTypography.H18Bold.textStyle()
        )
    }
}
