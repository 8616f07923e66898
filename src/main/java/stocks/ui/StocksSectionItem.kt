/*
 * Chooses what an unsubscribed section shows: the banner when type.model is set, otherwise
 * RetryPlaceholder. Either is wrapped in a padded, rounded surface column that also reports
 * BannerAction.OpenLp, without a ripple.
 */
package stocks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.news.model.BannerAction
import app.news.model.SubscriptionState
import app.theme.appColors

@Composable
fun StocksSectionItem(type: SubscriptionState.UnSubscribedState, onAction: (BannerAction) -> Unit) {

    // padding comes first, so the 7dp margin is neither painted nor tappable; background and
    // clickable cover only the inner area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(7.dp)
            .background(
                MaterialTheme.colors.appColors().backgroundColor.surface,
                RoundedCornerShape(CornerSize(4.dp)),
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                onAction(BannerAction.OpenLp)
            }
    ) {
        // For example, a state whose model is null shows the retry placeholder rather than an
        // empty banner.
        if (type.model != null) {
            StocksSectionContent(type.model, onAction)
        } else {
            // Only onAction is passed, so the placeholder gets its TermResolver from Koin.
            RetryPlaceholder(onAction = onAction)
        }
    }
}
