/*
 * Draws a rounded panel for a subscribed state: a header that toggles expansion, with the state's
 * data items below it, each animated by the expanded flag. All input goes out through onAction.
 * The panel holds no local state, so items only appear once the caller supplies a state with
 * isExpanded changed.
 */
package ui.actions2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.news.model.BannerAction
import app.news.model.SubscriptionState
import app.theme.AppTheme
import app.theme.QuaviRoPalettes
import app.ui.expandable.ExpandableListItem
import app.ui.header.NewsHeader
import androidx.compose.ui.unit.dp

@Composable
fun showActions(type: SubscriptionState.SubscribedState, onAction: (BannerAction)->Unit) {
    // Padding comes before background, so the rounded background sits 7 dp inside the available
    // width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(7.dp)
            .background(
                color = QuaviRoPalettes.resolveTheme(AppTheme.colors).backgroundColor.color,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        // Tapping the header only sends ExpandBanner and does not change anything locally.
        NewsHeader(type.isExpanded, { onAction(BannerAction.ExpandBanner) })
        type.dataItems.forEach { item ->
            // Items fade and slide in or out together with the header's expanded state
            AnimatedVisibility(
                visible = type.isExpanded,
                enter = fadeIn(tween(400)) + expandVertically(tween(400)),
                exit = fadeOut(tween(400)) + shrinkVertically(tween(400))
            ) {
                // Clicking an item sends that item's own action.
                ExpandableListItem(item) {
                    onAction(item.action)
                }
            }
        }
        // This bottom gap stays even when the items are collapsed.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
