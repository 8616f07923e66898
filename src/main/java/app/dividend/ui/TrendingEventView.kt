/*
 * Draws the alert control for an earnings event. While the event is loading, it shows a small
 * circular progress indicator. Otherwise it shows an alert image whose drawable depends on whether
 * an alert is set, and a tap sends MarketAction.OnBellClick with the event to onAction. Both
 * branches read their sizes through getSizes from a static composition local that defaults to
 * AlertSizes(), so a provider higher in the tree can change them.
 */
package app.dividend.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.category.model.CalendarEvent
import app.resources.ColorIds
import app.resources.ResourceIds
import app.ui.market.MarketAction

/**
 * Being static, a new provided value recomposes the whole subtree under the provider, not only the
 * readers.
 */
private val LocalAlertSizes = staticCompositionLocalOf { AlertSizes() }

@Composable
fun showTrendingEvent(
    trendingEvent: CalendarEvent.EarningsEvent,
    onAction: (MarketAction) -> Unit = {}
) {
    if (trendingEvent.isLoading) {
        showDivider()
    } else {
        // A null hasAlert counts as no alert and picks the inactive image.
        showEventIcon(trendingEvent.hasAlert == true, trendingEvent, onAction)
    }
}

@Composable
private fun showEventIcon(
    hasAlert: Boolean,
    trendingEvent: CalendarEvent.EarningsEvent,
    onAction: (MarketAction) -> Unit
) {
    Image(
        painter = painterResource(id = if (hasAlert) ResourceIds.alertActive else ResourceIds.alertInactive),
        contentDescription = null,
        modifier = Modifier
            .size(getSizes().alertSize)
            .clickable { onAction(MarketAction.OnBellClick(trendingEvent)) }
    )
}

@Composable
private fun showDivider() {
    CircularProgressIndicator(
        modifier = Modifier.size(getSizes().alertSize),
        color = colorResource(id = ColorIds.divider),
        strokeWidth = getSizes().progressBarStrokeWidth
    )
}

@Composable
private fun getSizes(): AlertSizes = LocalAlertSizes.current
